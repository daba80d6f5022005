/*
 * Checks two ActivityResultContract classes directly, without launching anything. The common
 * contract carries the request code from the launch intent into the parsed result, next to the
 * result code. The photo contract builds an image pick intent and passes the result intent through
 * only on RESULT_OK.
 */
package com.mivolio.aichatool.contract

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** JOBS 19: the two result contracts. */
@RunWith(RobolectricTestRunner::class)
class ResultContractsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun commonContractEchoesRequestAndResultCodes() {
        val contract = CommonActResultContract()
        // createIntent must run before parseResult, because the request code it reads is what
        // parseResult puts back. Here that is 7, next to result code 206, even though the result
        // intent is null.
        contract.createIntent(context, Intent().putExtra("REQUEST_CODE", 7))
        val result = contract.parseResult(206, null)
        assertEquals(206, result.getIntExtra("RESULT_CODE", 0))
        assertEquals(7, result.getIntExtra("REQUEST_CODE", 0))
    }

    @Test
    fun photoContractPicksImagesAndDropsCancelledResults() {
        val contract = PhotoActResultContract()
        val pick = contract.createIntent(context, 3)
        assertEquals(Intent.ACTION_PICK to "image/*", pick.action to pick.type)
        val picked = Intent()
        assertSame(picked, contract.parseResult(Activity.RESULT_OK, picked))
        // On RESULT_CANCELED a different intent comes back, not the picked one.
        assertNotSame(picked, contract.parseResult(Activity.RESULT_CANCELED, picked))
    }
}
