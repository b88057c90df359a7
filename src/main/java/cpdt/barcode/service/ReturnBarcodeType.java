/*
 * Supplies domestic barcode data for the return leg of a delivery request, reading the return
 * product, return address and return reference item id rather than the forward ones. Library book
 * returns keep their raw service identifier and use default option values, while other products go
 * through the injected map.
 */
package cpdt.barcode.service;

import cpdt.domain.common.MailingAddress;
import cpdt.domain.common.ProductId;
import cpdt.domain.dr.DeliveryRequest;
import cpdt.domain.shipping.ShippingConst;

import java.util.Map;

/**
 * Supplies barcode information for returns.
 * 
 */
public class ReturnBarcodeType implements DomesticBarcodeType {

	private final Map<String, String> returnServiceTypes;

	public ReturnBarcodeType(Map<String, String> returnServiceTypes) {
		super();
		this.returnServiceTypes = returnServiceTypes;
	}

	public String getServiceType(DeliveryRequest dr) {
		ProductId productId = dr.getReturnProductId();

		String serviceIdentifier = ServiceIdentifierUtil
				.getServiceIdentifier(productId);

		if (ShippingConst.DOM_LIBRARY_BOOKS.contains(productId)) {
			return serviceIdentifier;
		} else {
			// Maps the identifier from ServiceIdentifierUtil, for example "2" for an expedited
			// parcel product, to a return code; an identifier missing from the map gives null.
			return returnServiceTypes.get(serviceIdentifier);
		}
	}

	public MailingAddress getAddress(DeliveryRequest dr) {
		return dr.getReturnAddress();
	}

	public String getItemId(DeliveryRequest dr) {
		return dr.getReturnSpec().getReference().getItemId();
	}

	public boolean usesDefaultOptionFields(DeliveryRequest dr) {
		return ShippingConst.DOM_LIBRARY_BOOKS.contains(dr
				.getReturnProductId());
	}

	public boolean usesDefaultDeliveryProofValue(DeliveryRequest dr) {
		return ShippingConst.DOM_LIBRARY_BOOKS.contains(dr
				.getReturnProductId());
	}

	public boolean usesDefaultSpecialHandlingValue() {
		return true;
	}

	public boolean isForwardLabel() {
		return false;
	}

}
