package com.qualatia.yys.photoview;

import butterknife.Unbinder;

public class PhotoSelectAdapterViewHolderUnbinder<T extends PhotoSelectAdapter$ViewHolder> implements Unbinder {

        private T target;
        protected PhotoSelectAdapterViewHolderUnbinder(T target) {
            this.target=target;
        }
    }
