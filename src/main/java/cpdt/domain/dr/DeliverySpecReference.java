package cpdt.domain.dr;

/**
 * The item id and barcode given to a delivery specification.
 */
public class DeliverySpecReference {

	private String itemId;
	private String barcode;

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getBarcode() {
		return barcode;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}
}
