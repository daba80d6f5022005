/*
 * Stateless ViewModel; extending BaseViewModel lets BaseVMActivity create it by type.
 */
package com.mivolio.aichatool.vm

import com.mivolio.aichatool.base.BaseViewModel

class TestActVM : BaseViewModel()
