/*
 * Checks each job of the library end to end through a new BarcodeExample per test, so every test
 * starts its sequences from the configured first keys and its expected ids can be worked out by
 * hand. Most tests hand one request to the example's MultipleDrHandler and read the reference it
 * fills in; three call a generator or the key source directly.
 */
package cpdt.barcode.service;

import static cpdt.barcode.example.BarcodeExample.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import cpdt.barcode.example.BarcodeExample;
import cpdt.domain.common.CustomerLabelType;
import cpdt.domain.common.MailingAddress;
import cpdt.domain.common.ProductId;
import cpdt.domain.dr.DeliveryRequest;
import cpdt.domain.dr.DeliverySpecReference;
import cpdt.domain.dr.ItemSpecification;
import cpdt.domain.shipping.ShippingConst;

import org.junit.Test;

/**
 * One test for each job of the library, wired as the example wires it.
 */
public class BarcodeJobsTest {

	private final BarcodeExample example = new BarcodeExample();

	/**
	 * Returns the forward reference only; return and remittance specifications are read from the
	 * request itself.
	 */
	private DeliverySpecReference handle(DeliveryRequest dr) {
		example.drHandler.handle(dr);
		return dr.getDeliverySpec().getReference();
	}

	@Test
	public void domesticForwardBarcode() {
		DeliveryRequest dr = request("DOM.RP", "1234567", "K1A0B1", ShippingConst.SIGNATURE_REQUIRED);
		DeliverySpecReference reference = handle(dr);
		// Customer 1234567, DOMESTIC key 00000001, then check digit 2: the mod 10 sum of
		// 123456700000001 is 28.
		assertEquals("1234567000000012", reference.getItemId());
		// service, postal fields, item id, additional options (V1 payer), signature, special handling
		assertEquals("3" + "KAB101" + "1234567000000012" + "09" + "1" + "0", reference.getBarcode());
		assertNull(dr.getReturnSpec());
	}

	@Test
	public void domesticReturnLabel() {
		DeliveryRequest dr = request("DOM.XP", "1111111", "K1A0B1");
		dr.getHandlingPreferences().setReturnLabelRequested(true);
		dr.setReturnProductId(new ProductId("DOM.EP"));
		dr.setReturnAddress(new MailingAddress("h0h0h0"));
		// Forward takes key 1 and the return key 2 from the same DOMESTIC sequence, hence check
		// digits 7 and 5.
		assertEquals("1111111000000017", handle(dr).getItemId());
		DeliverySpecReference returnReference = dr.getReturnSpec().getReference();
		assertEquals("1111111000000025", returnReference.getItemId());
		// The lower-case return address still gives HHH000.
		assertEquals("S" + "HHH000" + "1111111000000025" + "01" + "1" + "0", returnReference.getBarcode());
	}

	@Test
	public void codRequestGetsARemittanceLabel() {
		DeliveryRequest cod = request("DOM.RP", "1111111", "K1A0B1", ShippingConst.COD);
		cod.setCodRemittenceAddress(new MailingAddress("H0H0H0"));
		handle(cod);
		DeliverySpecReference remittance = cod.getCodRemittenceSpec().getReference();
		// The remittance draws key 2 after the forward item; its barcode shows the field defaults
		// 00, 0 and 0.
		assertEquals("1111111000000025", remittance.getItemId());
		assertEquals("9" + "HHH000" + "1111111000000025" + "00" + "0" + "0", remittance.getBarcode());
		DeliveryRequest noCod = request("DOM.RP", "1111111", "K1A0B1");
		handle(noCod);
		assertNull(noCod.getCodRemittenceSpec());
	}

	@Test
	public void usAndInternationalPinItemIdIsTheBarcode() {
		DeliverySpecReference reference = handle(request("INT.IP.AIR", "1111111", "K1A0B1"));
		// The first PIN key is both item id and barcode.
		assertEquals("7023210000000001", reference.getItemId());
		assertEquals("7023210000000001", reference.getBarcode());
	}

	@Test
	public void priorityWorldwideBarcodeKeepsTwelveCharactersOfTheItemId() {
		DeliverySpecReference reference = handle(request("USA.PW", "1111111", "K1A0B1"));
		assertEquals("79400000000001", reference.getItemId());
		// b, the first 12 of the 14 item id characters, 0430 and d.
		assertEquals("b794000000000" + "0430d", reference.getBarcode());
	}

	@Test
	public void smallPacketGetsOnlyABarcode() {
		DeliverySpecReference reference = handle(request("INT.SP.SURF", "1111111", "K1A0B1"));
		assertEquals("5000000000001", reference.getBarcode());
		assertNull(reference.getItemId());
	}

	@Test
	public void multipleDrHandlerHandsRequestsOnlyToHandlersThatAcceptThem() {
		DeliveryRequest fullLabel = request("USA.XP", "1111111", "K1A0B1");
		ItemSpecification itemSpecification = new ItemSpecification();
		itemSpecification.setCustomerLabelType(CustomerLabelType.FULL_LABEL_292);
		fullLabel.getDeliverySpec().setItemSpecification(itemSpecification);
		DeliveryRequest otherCategory = request("DOM.RP", "1111111", "K1A0B1");
		otherCategory.setCategory("MAIL");
		// FULL_LABEL_292 and category MAIL are each refused, and handle then leaves the barcode
		// null.
		assertFalse(example.drHandler.canHandle(fullLabel));
		assertFalse(example.drHandler.canHandle(otherCategory));
		assertNull(handle(fullLabel).getBarcode());
		assertNull(handle(otherCategory).getBarcode());

		// Key 1 here shows the refused requests drew no DOMESTIC key, as the next line shows for
		// the PIN sequence.
		assertEquals("1111111000000017", handle(request("DOM.PC", "1111111", "K1A0B1")).getItemId());
		assertEquals("7023210000000001", handle(request("USA.XP", "1111111", "K1A0B1")).getBarcode());
	}

	@Test
	public void ngbcItemIdIsCustomerKeyAndCheckDigit() {
		// The customer number keeps its last seven digits, or is zero-padded to seven; the key is
		// padded to eight, and the second call draws key 2.
		assertEquals("3456789" + "00000001" + "9", handle(request("DOM.RP", "123456789", "K1A0B1")).getItemId());
		assertEquals("0012345" + "00000002" + "1", handle(request("DOM.RP", "12345", "K1A0B1")).getItemId());
	}

	@Test
	public void returnPinIsCustomerKeyApplicationAndCheckDigit() {
		// Customer padded to seven, a six-digit application key, application 5 written as 05, then
		// the check digit.
		assertEquals("0012345" + "000001" + "05" + "2", example.returnPinGenerator.getItemId("12345", "5"));
	}

	@Test
	public void eachBarcodeGroupHasItsOwnKeys() {
		ProductItemKeySource keySource = example.productItemKeySource;
		// DOM.LIB shares DOMESTIC with DOM.RP, so it gets 2, while INT.PW starts its own FEDEX
		// sequence.
		assertEquals("1", keySource.getItemKey(new ProductId("DOM.RP")));
		assertEquals("79400000000001", keySource.getItemKey(new ProductId("INT.PW")));
		assertEquals("2", keySource.getItemKey(new ProductId("DOM.LIB")));
	}

	@Test
	public void customerTestModeGivesTheFixedValueWithoutDrawingAKey() {
		NgbcItemIdGenerator generator = new NgbcItemIdGenerator();
		generator.setProductItemKeySource(example.productItemKeySource);
		generator.setCustomerTestEnvironment(true);
		// In test mode the fixed CUSTOMER_TEST_ITEM_ID comes back, and the next DOM.RP key still
		// being 1 shows no key was drawn.
		assertEquals(ItemIdGenerator.CUSTOMER_TEST_ITEM_ID, generator.getItemId(request("DOM.RP", "1111111", "K1A0B1")));
		assertEquals("1", example.productItemKeySource.getItemKey(new ProductId("DOM.RP")));
	}
}
