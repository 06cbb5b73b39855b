/*
 * Gives each thread its own yyyy-MM-dd HH:mm:ss SimpleDateFormat, created on first get(), because
 * SimpleDateFormat is not thread-safe.
 */
package com.qualatia.yys.util;

import java.text.SimpleDateFormat;

final class DateTimeFormatHolder extends ThreadLocal {
    protected SimpleDateFormat createFormatter() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    @Override
    protected Object initialValue() {
        return createFormatter();
    }
}
