/*
 * Holds a Razorpay order id, which defaults to an empty string.
 */
package com.synevel.ui.test_series.testlist

class RazorPayModel {
    var razorPayOrderId:String=""
}
