/*
 * Gives each thread its own yyyy-MM-dd SimpleDateFormat, created on first get(), because
 * SimpleDateFormat is not thread-safe.
 */
package com.qualatia.yys.util;

import java.text.SimpleDateFormat;

final class DateFormatHolder extends ThreadLocal {
    protected SimpleDateFormat createFormatter() {
        return new SimpleDateFormat("yyyy-MM-dd");
    }

    @Override
    protected Object initialValue() {
        return createFormatter();
    }
}
