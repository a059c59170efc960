/*
 * Stand-in for the learning-portal server, for running and testing the app here: an order made by
 * test-video-package-purchase-order-generate. It stays "created" (unpaid): no endpoint pays it.
 */
package portal;

public final class Order {
  /** "order_" + a counter; returned to the app as razorPayOrderId. */
  public final String id;
  public final String mobile;
  public final String packageId;
  /** "Test Package" or "Video Package". */
  public final String purchaseType;
  /** The package's offer price, in rupees, as in the data file. */
  public final String amount;
  public volatile String status = "created";

  public Order(String id, String mobile, String packageId, String purchaseType, String amount) {
    this.id = id;
    this.mobile = mobile;
    this.packageId = packageId;
    this.purchaseType = purchaseType;
    this.amount = amount;
  }
}
