/*
 * Unbinder for a grid cell holder. It only drops the target reference, and calling unbind twice
 * throws IllegalStateException.
 */
package com.qualatia.yys.photoview;

import butterknife.Unbinder;

public class PhotoSelectAdapterViewHolderUnbinder<T extends PhotoSelectAdapter$ViewHolder> implements Unbinder {

        private T target;
        protected PhotoSelectAdapterViewHolderUnbinder(T target) {
            this.target=target;
        }

        @Override
        public void unbind() {
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            target = null;
        }
    }
