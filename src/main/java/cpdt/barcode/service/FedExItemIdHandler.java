package cpdt.barcode.service;

import cpdt.domain.common.CustomerLabelType;
import cpdt.domain.dr.DeliveryRequest;
import cpdt.domain.dr.DeliveryRequestHandler;
import cpdt.domain.dr.ItemSpecification;
import cpdt.domain.product.ProductFamily;
import cpdt.domain.shipping.ShippingConst;

/**
 * Implementation of {@link DeliveryRequestHandler} which populates the item id and barcode attributes of delivery specification
 */
public class FedExItemIdHandler extends AbstractItemIdHandler implements DeliveryRequestHandler {

	/**
	 * Only these families are accepted. Unlike the domestic handler, there is no product category
	 * check.
	 */
	private static ProductFamily[] productFamily = new ProductFamily[] {ShippingConst.USA_PW, ShippingConst.INT_PW};
	private BarcodeGenerator fedexBarcodeGenerator;

	/**
	 * Default constructor
	 */
	public FedExItemIdHandler() {
		super(productFamily);
	}

	/**
	 * Returns true if the input {@link DeliveryRequest} should be handled by this handler
	 */
	public boolean canHandle(DeliveryRequest deliveryRequest) {
		//items with a full 292 customer label are not handled here
        ItemSpecification is = deliveryRequest.getDeliverySpec().getItemSpecification();
        if(is != null && CustomerLabelType.FULL_LABEL_292.equals(is.getCustomerLabelType())){
            return false;
        }
		return isProductHandled(deliveryRequest.getDeliverySpec().getProductId());
	}

	/**
	 * Use the {@link FedexBarcodeGenerator} to populate the item id and barcode
	 */
	public void handle(DeliveryRequest dr) {
	   // Only the main spec is populated, and no return spec is created. The barcode generator
	   // reads the item id that this step has just set on the main spec.
	   addItemIdAndBarcode(dr, fedexBarcodeGenerator, dr.getDeliverySpec());
	}

	/**
	 * Set the {@link FedexBarcodeGenerator}
	 * @param fedexBarcodeGenerator
	 */
	public void setFedexBarcodeGenerator(FedexBarcodeGenerator fedexBarcodeGenerator) {
		this.fedexBarcodeGenerator = fedexBarcodeGenerator;
	}

}
