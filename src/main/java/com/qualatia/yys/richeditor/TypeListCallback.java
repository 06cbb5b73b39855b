/*
 * Callback that receives an id together with a list of selected editor types.
 */
package com.qualatia.yys.richeditor;

import java.util.List;

public interface TypeListCallback {

    void onTypesSelected(String id, List<RichEditor.Type> types);

}
