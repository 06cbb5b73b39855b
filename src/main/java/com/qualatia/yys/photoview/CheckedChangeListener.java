/*
 * Keeps the adapter's selectedPhotos list in step with the checkbox of one grid cell, with one
 * listener per position, and enforces the adapter's selection cap.
 */
package com.qualatia.yys.photoview;

import android.widget.CompoundButton;

class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener{
        final PhotoSelectAdapter adapter;
        final int position;

        CheckedChangeListener(PhotoSelectAdapter adapter,int position) {
            this.adapter=adapter;
            this.position=position;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if(isChecked){

                // A cap of 0 means no limit; with a cap of 3 and three photos already chosen,
                // checking a fourth box is undone instead of added.
                if(adapter.maxSelectCount!=0&&adapter.selectedPhotos.size()>=adapter.maxSelectCount){
                    buttonView.setChecked(false);
                }else{
                    adapter.selectedPhotos.add(adapter.photos.get(position));
                }
            } else {
                adapter.selectedPhotos.remove(adapter.photos.get(position));
            }

        }
    };
