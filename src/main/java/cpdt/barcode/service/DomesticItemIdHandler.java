package cpdt.barcode.service;

import cpdt.domain.common.CustomerLabelType;
import cpdt.domain.dr.DeliveryRequest;
import cpdt.domain.dr.DeliveryRequestHandler;
import cpdt.domain.dr.DeliverySpecification;
import cpdt.domain.dr.ItemSpecification;
import cpdt.domain.product.ProductFamily;
import cpdt.domain.shipping.ShippingConst;

/**
 * Implementation of {@link DeliveryRequestHandler} which populates the item id and barcode attribute
 * of deliveryspecification of the Domestic product families
 * 
 *
 */
public class DomesticItemIdHandler extends AbstractItemIdHandler implements DeliveryRequestHandler {
	
	/**
	 * Only delivery requests whose product belongs to these families are accepted.
	 */
	private static ProductFamily[] productFamily = new ProductFamily[] {ShippingConst.DOM_REGULAR_PARCEL, ShippingConst.DOM_EXPEDITED_PARCEL, ShippingConst.DOM_XPRESSPOST, ShippingConst.DOM_PRIORITY_COURIER, ShippingConst.DOM_SMALL_PACKET, ShippingConst.DOM_LIBRARY_BOOKS, ShippingConst.DOM_DELIVER_TONIGHT};
	private BarcodeGenerator domesticBarcodeGenerator;
	private BarcodeGenerator returnBarcodeGenerator;
	private BarcodeGenerator codRemBarcodeGenerator;
		
	/**
	 * Default constructor
	 */
	public DomesticItemIdHandler() {
		super(productFamily);
	}

	/**
	 * Returns true if the input {@link DeliveryRequest} is to be handled by this handler i.e belongs to one of the product which this handler works on
	 */
	public boolean canHandle(DeliveryRequest deliveryRequest) {

		// The category is checked before the product lookup, so requests outside the shipping
		// categories never reach the product cache.
		if(!ShippingConst.SHIPPING_PRODUCT_CATEGORIES.contains(deliveryRequest.getCategory())){
			return false;
		}
		
		//items with a full 292 customer label are not handled here
		ItemSpecification is = deliveryRequest.getDeliverySpec().getItemSpecification();
		if(is != null && CustomerLabelType.FULL_LABEL_292.equals(is.getCustomerLabelType())){
			return false;
		}
		
		return isProductHandled(deliveryRequest.getDeliverySpec().getProductId());
	}

	/**
	 * Populates the item id and barcode of the main spec, of the COD remittance spec when the main spec has COD selected,
	 * and of the return spec when a return label is requested
	 */
	public void handle(DeliveryRequest dr) {
		DeliverySpecification mainSpec = dr.getDeliverySpec();
		// The main spec is always populated first. The COD remittance and return specs then get
		// their own item ids and barcodes from their own generators.
		addItemIdAndBarcode(dr, domesticBarcodeGenerator, mainSpec);
		
		//COD remittance label
		if(mainSpec.isOptionSelected(ShippingConst.COD)){
			if(dr.getCodRemittenceSpec()==null){
				dr.setCodRemittenceSpec(new DeliverySpecification());
			}
			addItemIdAndBarcode(dr, codRemBarcodeGenerator, dr.getCodRemittenceSpec());
		}
		
		//return label
		if(dr.getHandlingPreferences().isReturnLabelRequested()){
		
			if(dr.getReturnSpec()==null){
				// A return spec is created when a return label is requested but none exists yet.
				dr.setReturnSpec(new DeliverySpecification());	
			}
		
			addItemIdAndBarcode(dr, returnBarcodeGenerator, dr.getReturnSpec());
		}

	}

	/**
	 * Set the domestic barcode generator
	 * @param barcodeGenerator
	 */
	public void setDomesticBarcodeGenerator(DomesticBarcodeGenerator barcodeGenerator) {
		this.domesticBarcodeGenerator = barcodeGenerator;
	}

	/**
	 * Set the return barcode generator for domestic shipment
	 * @param barcodeGenerator
	 */
	public void setReturnBarcodeGenerator(DomesticBarcodeGenerator barcodeGenerator) {
		this.returnBarcodeGenerator = barcodeGenerator;
	}

	/**
	 * Set the COD remittance barcode generator for domestic shipment
	 * @param barcodeGenerator
	 */
	public void setCodRemBarcodeGenerator(DomesticBarcodeGenerator barcodeGenerator) {
		this.codRemBarcodeGenerator = barcodeGenerator;
	}
}
