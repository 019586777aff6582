// Stand-in for the Play Billing client: no store answers here, so every purchase comes back unpaid unless a
// test's own call has told it to answer paid.
package billing

import android.app.Activity
import android.os.Handler
import android.os.Looper

object BillingClient {
    private var paid = false

    /** A test's own call: later purchases are answered paid (or unpaid again with false). */
    fun answerPaid(paid: Boolean) {
        this.paid = paid
    }

    /** Answers on the main thread, as the billing client's purchase listener does. */
    fun launchPurchase(activity: Activity, productId: String, listener: (Boolean) -> Unit) {
        val answer = paid
        Handler(Looper.getMainLooper()).post { listener(answer) }
    }
}
