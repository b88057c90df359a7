/*
 * Maps a product id to a one-character barcode service identifier by testing product families and
 * single products in a fixed order and returning the first match.
 */
package cpdt.barcode.service;

import cpdt.domain.common.ProductId;
import cpdt.domain.shipping.ShippingConst;

/**
 * 
 * Static utility that maps a product to its barcode service identifier.
 * Not meant to be instantiated.
 * 
 */
public class ServiceIdentifierUtil {

	private ServiceIdentifierUtil() {

	}

	public static String getServiceIdentifier(ProductId productId) {
		// Order matters because a product in more than one family gets the earlier branch's code;
		// deliver tonight and DOM_EP_EPLUS both yield "N".
		if (ShippingConst.DOM_PRIORITY_COURIER.contains(productId)) {
			return "P";
		} else if (ShippingConst.DOM_DELIVER_TONIGHT.contains(productId)) {
			return "N";
		} else if (ShippingConst.USA_EP_COMMERCIAL.contains(productId)) {
			return "4";

		} else if (ShippingConst.DOM_LIBRARY_BOOKS.contains(productId)
				|| ShippingConst.DOM_REGULAR_PARCEL.contains(productId)
				|| ShippingConst.INT_IP_SURF.equals(productId)
				|| ShippingConst.INT_SP_SURF.equals(productId)) {
			// Surface international products share the regular parcel and library book code.
			return "3";
		} else if (ShippingConst.DOM_EP_EPLUS.equals(productId)) {
			return "N";
		} else if (ShippingConst.DOM_EXPEDITED_PARCEL.contains(productId)
				|| ShippingConst.USA_EXPEDITED_PARCEL.contains(productId)
				|| ShippingConst.USA_SP_AIR.equals(productId)
				|| ShippingConst.INT_SP_AIR.equals(productId)) {
			return "2";
		} else if (ShippingConst.DOM_XPRESSPOST.contains(productId)
				|| ShippingConst.USA_XPRESSPOST.contains(productId)
				|| ShippingConst.INT_XPRESSPOST.contains(productId)
				|| ShippingConst.USA_TRACKED_PACKET.contains(productId)
				|| ShippingConst.INT_TRACKED_PACKET.contains(productId)
				|| ShippingConst.INT_IP_AIR.equals(productId)) {
			return "1";
		} else {
			// An unmatched product gets a single space rather than null, so the result is always
			// one character long.
			return " ";
		}
	}
}
