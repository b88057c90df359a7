package cpdt.barcode.service;

import cpdt.domain.common.CustomerLabelType;
import cpdt.domain.dr.DeliveryRequest;
import cpdt.domain.dr.DeliveryRequestHandler;
import cpdt.domain.dr.ItemSpecification;
import cpdt.domain.product.ProductFamily;
import cpdt.domain.shipping.ShippingConst;

/**
 * Generates an item id using the pin292 generator. Puts the item id in ItemId
 * field of DR, and sets the barcode to the same value.
 *
 */
public class Pin292ItemIdHandler extends AbstractItemIdHandler implements
		DeliveryRequestHandler {

	/**
	 * Families handed to the base class; canHandle accepts only products that isProductHandled
	 * matches against them.
	 */
	private static ProductFamily[] productFamily = { ShippingConst.USA_EP_COMMERCIAL, ShippingConst.USA_EXPEDITED_PARCEL, 
		 ShippingConst.USA_XPRESSPOST, ShippingConst.INT_INTERNATIONAL_PARCEL,
		ShippingConst.INT_XPRESSPOST, ShippingConst.USA_TRACKED_PACKET, ShippingConst.INT_TRACKED_PACKET};

	public Pin292ItemIdHandler() {
		super(productFamily);
	}

	/**
	 * Null until setUsIntlBarcodeGenerator is called; handle passes it on as is.
	 */
	private BarcodeGenerator usIntlBarcodeGenerator;

	public boolean canHandle(DeliveryRequest deliveryRequest) {
		// A missing item specification does not exclude the request; only the product family then
		// decides.
		ItemSpecification is = deliveryRequest.getDeliverySpec()
				.getItemSpecification();
		// full 292 labels are not handled here
		if (is != null
				&& CustomerLabelType.FULL_LABEL_292.equals(is
						.getCustomerLabelType()))
			return false;
		return isProductHandled(deliveryRequest.getDeliverySpec().getProductId());
	}

	/**
	 * Sets the barcode and item id of the delivery spec on the DR.
	 */
	public void handle(DeliveryRequest dr) {
		// Works on the delivery spec, not the return spec.
		addItemIdAndBarcode(dr, usIntlBarcodeGenerator, dr.getDeliverySpec());
	}

	public void setUsIntlBarcodeGenerator(BarcodeGenerator barcodeGenerator) {
		usIntlBarcodeGenerator = barcodeGenerator;
	}

}
