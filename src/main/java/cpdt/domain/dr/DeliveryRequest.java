/*
 * Carries a shipment order through the handlers: callers fill in the delivery spec, settlement,
 * handling preferences and the return and COD remittance addresses, and the handlers add the
 * return and remittance specifications they create. Every field starts null and changes only
 * through its setter.
 */
package cpdt.domain.dr;

import cpdt.domain.common.MailingAddress;
import cpdt.domain.common.ProductId;

/**
 * A shipment order: the delivery specification, with the return and COD remittance
 * specifications that may go with it, and who mails and pays for it.
 */
public class DeliveryRequest {

	private String category;
	private DeliverySpecification deliverySpec;
	/**
	 * Stays null unless a return label is requested; the tests show it is null for a plain
	 * request.
	 */
	private DeliverySpecification returnSpec;
	/**
	 * Created when COD is selected; a request without COD keeps it null.
	 */
	private DeliverySpecification codRemittenceSpec;
	/**
	 * Its postal code goes into the return barcode, letters first and upper-cased, so h0h0h0 gives
	 * HHH000.
	 */
	private MailingAddress returnAddress;
	/**
	 * The remittance barcode takes its postal fields from here, so H0H0H0 gives HHH000.
	 */
	private MailingAddress codRemittenceAddress;
	/**
	 * May differ from the forward product; a DOM.EP return of a DOM.XP shipment begins with S.
	 */
	private ProductId returnProductId;
	private SettlementDetails settlementDetails;
	private HandlingPreferences handlingPreferences;

	/**
	 * @return the request's category, one of ShippingConst.SHIPPING_PRODUCT_CATEGORIES for a shipment
	 */
	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public DeliverySpecification getDeliverySpec() {
		return deliverySpec;
	}

	public void setDeliverySpec(DeliverySpecification deliverySpec) {
		this.deliverySpec = deliverySpec;
	}

	public DeliverySpecification getReturnSpec() {
		return returnSpec;
	}

	public void setReturnSpec(DeliverySpecification returnSpec) {
		this.returnSpec = returnSpec;
	}

	public DeliverySpecification getCodRemittenceSpec() {
		return codRemittenceSpec;
	}

	public void setCodRemittenceSpec(DeliverySpecification codRemittenceSpec) {
		this.codRemittenceSpec = codRemittenceSpec;
	}

	public MailingAddress getReturnAddress() {
		return returnAddress;
	}

	public void setReturnAddress(MailingAddress returnAddress) {
		this.returnAddress = returnAddress;
	}

	public MailingAddress getCodRemittenceAddress() {
		return codRemittenceAddress;
	}

	public void setCodRemittenceAddress(MailingAddress codRemittenceAddress) {
		this.codRemittenceAddress = codRemittenceAddress;
	}

	public ProductId getReturnProductId() {
		return returnProductId;
	}

	public void setReturnProductId(ProductId returnProductId) {
		this.returnProductId = returnProductId;
	}

	public SettlementDetails getSettlementDetails() {
		return settlementDetails;
	}

	public void setSettlementDetails(SettlementDetails settlementDetails) {
		this.settlementDetails = settlementDetails;
	}

	public HandlingPreferences getHandlingPreferences() {
		return handlingPreferences;
	}

	public void setHandlingPreferences(HandlingPreferences handlingPreferences) {
		this.handlingPreferences = handlingPreferences;
	}
}
