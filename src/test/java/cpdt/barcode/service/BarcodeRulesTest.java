/*
 * Pins down the rules behind single barcode fields and the error paths, reading characters or
 * substrings of the domestic barcode at the indexes named above. Each test builds requests with
 * the example's request helper, so every one is a contract shipment whose customer both mails and
 * pays, and the payer's risk category comes from the example's customer map.
 */
package cpdt.barcode.service;

import static cpdt.barcode.example.BarcodeExample.request;
import static org.junit.Assert.assertEquals;

import cpdt.barcode.example.BarcodeExample;
import cpdt.domain.common.CustomerId;
import cpdt.domain.common.MailingAddress;
import cpdt.domain.common.OptionCode;
import cpdt.domain.common.Payment;
import cpdt.domain.common.PaymentMethodId;
import cpdt.domain.common.ProductId;
import cpdt.domain.dr.DeliveryRequest;
import cpdt.domain.dr.DeliverySpecReference;
import cpdt.domain.shipping.ShippingConst;

import java.util.Map;

import org.junit.Test;

/**
 * The rules and error paths that the jobs rest on, wired as the example wires the library.
 * A domestic barcode holds the service type (index 0), the postal code fields (1 to 6), the item
 * id (7 to 22), the additional options (23 and 24), the delivery proof (25) and the special
 * handling (26).
 */
public class BarcodeRulesTest {

	private final BarcodeExample example = new BarcodeExample();

	private String barcode(DeliveryRequest dr) {
		example.drHandler.handle(dr);
		return dr.getDeliverySpec().getReference().getBarcode();
	}

	private String additionalOptions(DeliveryRequest dr) {
		// Indexes 23 and 24, the two additional options characters.
		return barcode(dr).substring(23, 25);
	}

	@Test
	public void additionalOptionsFieldFollowsThePayersRisk() {
		// A V1 payer gets 09 outright; an MO payer only with a THIRDPARTYACCT payment.
		assertEquals("09", additionalOptions(request("DOM.RP", "1234567", "K1A0B1")));
		DeliveryRequest thirdParty = request("DOM.RP", "7654321", "K1A0B1");
		thirdParty.getSettlementDetails().setPayment(new Payment(PaymentMethodId.THIRDPARTYACCT));
		assertEquals("09", additionalOptions(thirdParty));

		// MO without that payment, a payment with no method, a LOW payer, an unknown customer and
		// a missing payer all fall back to the default 00.
		assertEquals("00", additionalOptions(request("DOM.RP", "7654321", "K1A0B1")));
		DeliveryRequest noMethod = request("DOM.RP", "7654321", "K1A0B1");
		noMethod.getSettlementDetails().setPayment(new Payment(null));
		assertEquals("00", additionalOptions(noMethod));
		assertEquals("00", additionalOptions(request("DOM.RP", "1111111", "K1A0B1")));
		assertEquals("00", additionalOptions(request("DOM.RP", "9999999", "K1A0B1")));
		DeliveryRequest noPayer = request("DOM.RP", "1234567", "K1A0B1");
		noPayer.getSettlementDetails().setPaidByCustomer(null);
		assertEquals("00", additionalOptions(noPayer));
	}

	@Test
	public void proofOfAgeComesBeforeSignature() {
		// PA19 is on the proof-of-age list, so 2 wins over signature's 1; PA99 is not, so the
		// field keeps its default 0.
		assertEquals('2', barcode(request("DOM.RP", "1111111", "K1A0B1", BarcodeExample.PROOF_OF_AGE_19,
				ShippingConst.SIGNATURE_REQUIRED)).charAt(25));
		assertEquals('1', barcode(request("DOM.RP", "1111111", "K1A0B1", ShippingConst.SIGNATURE_REQUIRED)).charAt(25));
		assertEquals('0', barcode(request("DOM.RP", "1111111", "K1A0B1", new OptionCode("PA99"))).charAt(25));
	}

	@Test
	public void specialHandlingNeedsAnExactConfiguredCombination() {
		// Only exact configured sets match: HOLD_FOR_PICKUP alone is 1, with DO_NOT_SAFE_DROP 7,
		// and with LEAVE_AT_DOOR there is no entry, so 0.
		assertEquals('1', barcode(request("DOM.RP", "1111111", "K1A0B1", ShippingConst.HOLD_FOR_PICKUP)).charAt(26));
		assertEquals('7', barcode(request("DOM.RP", "1111111", "K1A0B1", ShippingConst.HOLD_FOR_PICKUP,
				ShippingConst.DO_NOT_SAFE_DROP)).charAt(26));
		assertEquals('0', barcode(request("DOM.RP", "1111111", "K1A0B1", ShippingConst.HOLD_FOR_PICKUP,
				ShippingConst.LEAVE_AT_DOOR)).charAt(26));
	}

	@Test(expected = IllegalArgumentException.class)
	public void unknownSpecialHandlingOptionIsRefusedAtConstruction() {
		// RING_TWICE is not an option name the generator knows, so construction fails before any
		// barcode is made.
		new DomesticBarcodeGenerator(Map.of(), Map.of("HOLD_FOR_PICKUP, RING_TWICE", "9"),
				new ReturnBarcodeType(Map.of()), Map.of());
	}

	@Test
	public void codChangesTheServiceTypeAndDeliverToPostOfficeTheAddress() {
		DeliveryRequest cod = request("DOM.RP", "1111111", "K1A0B1", ShippingConst.COD);
		cod.setCodRemittenceAddress(new MailingAddress("H0H0H0"));
		// COD turns the DOM.RP service character from 3 to 7.
		assertEquals('7', barcode(cod).charAt(0));
		DeliveryRequest toPostOffice = request("DOM.XP", "1111111", "K1A0B1", ShippingConst.DELIVER_TO_POST_OFFICE);
		toPostOffice.getDeliverySpec().getDestination().setDeliverToPostOfficeAddress(new MailingAddress("M5V3L9"));
		String barcode = barcode(toPostOffice);
		// Service 1, then the postal fields MVL539 of the post office address rather than the
		// recipient's K1A0B1; special handling becomes 5.
		assertEquals("1MVL539", barcode.substring(0, 7));
		assertEquals('5', barcode.charAt(26));
	}

	@Test
	public void libraryBooksReturnKeepsItsIdentifierAndDefaults() {
		DeliveryRequest dr = request("DOM.LIB", "1234567", "K1A0B1");
		dr.getHandlingPreferences().setReturnLabelRequested(true);
		dr.setReturnProductId(new ProductId("DOM.LIB"));
		dr.setReturnAddress(new MailingAddress("H0H0H0"));
		example.drHandler.handle(dr);
		DeliverySpecReference returnReference = dr.getReturnSpec().getReference();
		// A DOM.LIB return keeps service 3 and takes the defaults 00, 0 and 0 although the payer
		// is V1.
		assertEquals("3HHH000" + returnReference.getItemId() + "00" + "0" + "0", returnReference.getBarcode());
	}

	@Test(expected = IllegalArgumentException.class)
	public void fedexBarcodeRefusesAMissingItemId() {
		// Called directly with no item id set, since handle would draw one first.
		new FedexBarcodeGenerator("0430").getBarcodeValue(request("USA.PW", "1111111", "K1A0B1"));
	}

	@Test
	public void existingBarcodesAreKept() {
		DeliveryRequest smallPacket = request("USA.SP.AIR", "1111111", "K1A0B1");
		// A preset barcode is left as it is.
		smallPacket.getDeliverySpec().getReference().setBarcode("SP1");
		assertEquals("SP1", barcode(smallPacket));

		DeliveryRequest pin = request("USA.EP", "1111111", "K1A0B1");
		pin.getDeliverySpec().getReference().setItemId("7023219999999999");
		pin.getDeliverySpec().getReference().setBarcode("PIN1");
		assertEquals("PIN1", barcode(pin));
		DeliveryRequest idOnly = request("DOM.RP", "1111111", "K1A0B1");
		idOnly.getDeliverySpec().getReference().setItemId("1111111999999998");
		// With only an item id preset, the barcode is built around it: 3, KAB101, the id, then 00,
		// 0 and 0 for a LOW payer.
		assertEquals("3KAB1011111111999999998" + "0000", barcode(idOnly));
		// Still key 1: the DOM.RP request with a preset item id drew no DOMESTIC key.
		assertEquals("1", example.productItemKeySource.getItemKey(new ProductId("DOM.RP")));
	}
}
