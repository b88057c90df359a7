/*
 * Shared constants the handlers compare against: product families matched by code prefix, single
 * products and options matched by exact code, and the categories of shipments. Every value is
 * built once when the class loads.
 */
package cpdt.domain.shipping;

import cpdt.domain.common.OptionCode;
import cpdt.domain.common.ProductId;
import cpdt.domain.product.ProductFamily;

import java.util.Set;

/**
 * Product families, single products, options and categories of the shipping products.
 */
public final class ShippingConst {

	/**
	 * Private, so the constants are reached only statically.
	 */
	private ShippingConst() {
	}

	/**
	 * A family holds its own code and any code beginning with it and a dot, so
	 * DOM_EXPEDITED_PARCEL contains DOM.EP.EPLUS.
	 */
	public static final ProductFamily DOM_REGULAR_PARCEL = ProductFamily.getInstance("DOM.RP");
	public static final ProductFamily DOM_EXPEDITED_PARCEL = ProductFamily.getInstance("DOM.EP");
	public static final ProductFamily DOM_XPRESSPOST = ProductFamily.getInstance("DOM.XP");
	public static final ProductFamily DOM_PRIORITY_COURIER = ProductFamily.getInstance("DOM.PC");
	public static final ProductFamily DOM_SMALL_PACKET = ProductFamily.getInstance("DOM.SP");
	public static final ProductFamily DOM_LIBRARY_BOOKS = ProductFamily.getInstance("DOM.LIB");
	public static final ProductFamily DOM_DELIVER_TONIGHT = ProductFamily.getInstance("DOM.DT");
	/**
	 * USA.EPC is not in USA_EXPEDITED_PARCEL, because USA.EPC does not begin with USA.EP followed
	 * by a dot.
	 */
	public static final ProductFamily USA_EP_COMMERCIAL = ProductFamily.getInstance("USA.EPC");
	public static final ProductFamily USA_EXPEDITED_PARCEL = ProductFamily.getInstance("USA.EP");
	public static final ProductFamily USA_XPRESSPOST = ProductFamily.getInstance("USA.XP");
	public static final ProductFamily USA_TRACKED_PACKET = ProductFamily.getInstance("USA.TP");
	public static final ProductFamily USA_SMALL_PACKET = ProductFamily.getInstance("USA.SP");
	public static final ProductFamily USA_PW = ProductFamily.getInstance("USA.PW");
	public static final ProductFamily INT_XPRESSPOST = ProductFamily.getInstance("INT.XP");
	public static final ProductFamily INT_TRACKED_PACKET = ProductFamily.getInstance("INT.TP");
	public static final ProductFamily INT_INTERNATIONAL_PARCEL = ProductFamily.getInstance("INT.IP");
	public static final ProductFamily INT_SMALL_PACKET = ProductFamily.getInstance("INT.SP");
	public static final ProductFamily INT_PW = ProductFamily.getInstance("INT.PW");

	/**
	 * Single products match by equals on the whole code, so INT.IP.AIR and INT.IP.SURF are told
	 * apart though both belong to INT_INTERNATIONAL_PARCEL.
	 */
	public static final ProductId DOM_EP_EPLUS = new ProductId("DOM.EP.EPLUS");
	public static final ProductId USA_SP_AIR = new ProductId("USA.SP.AIR");
	public static final ProductId INT_SP_AIR = new ProductId("INT.SP.AIR");
	public static final ProductId INT_SP_SURF = new ProductId("INT.SP.SURF");
	public static final ProductId INT_IP_AIR = new ProductId("INT.IP.AIR");
	public static final ProductId INT_IP_SURF = new ProductId("INT.IP.SURF");

	/**
	 * Options compare by code, so new OptionCode("COD") matches COD in isOptionSelected.
	 */
	public static final OptionCode COD = new OptionCode("COD");
	public static final OptionCode SIGNATURE_REQUIRED = new OptionCode("SIGNATURE_REQUIRED");
	public static final OptionCode DELIVER_TO_POST_OFFICE = new OptionCode("DELIVER_TO_POST_OFFICE");
	public static final OptionCode HOLD_FOR_PICKUP = new OptionCode("HOLD_FOR_PICKUP");
	public static final OptionCode DO_NOT_SAFE_DROP = new OptionCode("DO_NOT_SAFE_DROP");
	public static final OptionCode LEAVE_AT_DOOR = new OptionCode("LEAVE_AT_DOOR");
	public static final OptionCode DELIVER_TO_DOOR = new OptionCode("DELIVER_TO_DOOR");
	public static final OptionCode DELIVER_TO_PARCEL_BOX = new OptionCode("DELIVER_TO_PARCEL_BOX");

	/**
	 * The delivery request categories of shipments: contract and non-contract shipping.
	 */
	public static final Set<String> SHIPPING_PRODUCT_CATEGORIES = Set.of("CONTRACT", "NON_CONTRACT");
}
