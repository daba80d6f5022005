package com.mivolio.aichatool.base;

import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LoadingChange {
    /**
     * Each live data is created from its factory the first time it is accessed.
     */
    public final Lazy<MutableLiveData<Object>> showDialogData = LazyKt.lazy(MutableLiveDataFactory.PRIMARY);
    public final Lazy<MutableLiveData<Object>> dismissDialogData = LazyKt.lazy(MutableLiveDataFactory.SECONDARY);

    /** Loading text to show. */
    @SuppressWarnings("unchecked")
    public final MutableLiveData<String> getShowDialog() {
        return (MutableLiveData<String>) (MutableLiveData<?>) showDialogData.getValue();
    }

    /** Posted when the loading dialog closes. */
    @SuppressWarnings("unchecked")
    public final MutableLiveData<Boolean> getDismissDialog() {
        return (MutableLiveData<Boolean>) (MutableLiveData<?>) dismissDialogData.getValue();
    }
}
