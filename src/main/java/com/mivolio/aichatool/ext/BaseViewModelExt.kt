/*
 * Adds two extensions for view models and data binding. The first forwards each new non-null value
 * of an ObservableField to a callback. The second launches a suspend request in viewModelScope and
 * can post show and dismiss signals to loadingChange around it. It then checks the response and
 * hands responseData to the success callback. Both a thrown request and a failed check are mapped
 * by ExceptionHandle.handleException and passed to the error callback.
 */
package com.mivolio.aichatool.ext

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.mivolio.aichatool.base.BaseResponse
import com.mivolio.aichatool.base.BaseViewModel
import com.mivolio.aichatool.net.AppException
import com.mivolio.aichatool.net.ExceptionHandle
import com.mivolio.aichatool.util.LogU
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

fun <T> ObservableField<T>.observe(callback: (T) -> Unit){
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            (sender as ObservableField<T>).get()?.let {
                callback(it)
            }
        }
    })
}

/**
 * @param error 失败回调
 * @Param isShowDialog 是否显示dialog
 * @Param loadingMessage 加载框提示内容
 * 网络请求的入口（公共错误再此处理）
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>, success: (T) -> Unit,
    error: (AppException) -> Unit, isShowDialog: Boolean = false, loadingMessage: String = "请求网络中..."
):
        Job =
    viewModelScope.launch {
        // This outer runCatching covers only the dialog post and block(), so it catches transport
        // or parsing failures.
        runCatching {
            //如果需要弹窗 通知Activity/fragment弹窗
            if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
            //请求体
            block()
        }.onSuccess {
            //网络请求成功 关闭弹窗
            if (isShowDialog) loadingChange.dismissDialog.postValue(false)
            // The dialog is already dismissed by this point, so this inner failure path does not
            // post dismissDialog again.
            runCatching {
                //校验请求结果码是否正确，不正确会抛出异常走下面的onFailure
                coroutineScope {
                    // When isSucces() returns false, an AppException built from responseCode and
                    // responseMsg is thrown and reaches the onFailure below.
                    if (!it.isSucces())
                        throw AppException(
                            it.responseCode,
                            it.responseMsg,
                            it.responseMsg
                        )
                    //打印请求返回信息
                    LogU.dResponse(GsonUtils.toJson(it))
                    // The success callback runs inside the inner runCatching, so an exception it
                    // throws is also reported through error.
                    success(it.responseData)
                }
            }.onFailure {ex->
                ex.message?.let { LogU.d("video-rm-logo-util-project", it) }
                ex.printStackTrace()
                //错误 net工程下定义的统一处理
                error(ExceptionHandle.handleException(ex))
            }
        }.onFailure {
            //网络请求失败 关闭弹窗
            if (isShowDialog) loadingChange.dismissDialog.postValue(false)
            it.message?.let { message -> LogU.d("video-rm-logo-util-project", message) }
            it.printStackTrace()
            //错误 net工程下定义的统一处理
            error(ExceptionHandle.handleException(it))
        }
    }
