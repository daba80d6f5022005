package com.mivolio.aichatool.base;

import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ServiceHolder {
    /**
     * Each service is created from its factory the first time it is accessed.
     */
    public final Lazy<MutableLiveData<Object>> chatService = LazyKt.lazy(MutableLiveDataFactory.PRIMARY);
    public final Lazy<MutableLiveData<Object>> userService = LazyKt.lazy(MutableLiveDataFactory.SECONDARY);

    /** Loading text to show. */
    @SuppressWarnings("unchecked")
    public final MutableLiveData<String> getShowDialog() {
        return (MutableLiveData<String>) (MutableLiveData<?>) chatService.getValue();
    }

    /** Posted when the loading dialog closes. */
    @SuppressWarnings("unchecked")
    public final MutableLiveData<Boolean> getDismissDialog() {
        return (MutableLiveData<Boolean>) (MutableLiveData<?>) userService.getValue();
    }
}
