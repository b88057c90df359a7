/*
 * Builds one fully wired copy of the barcode library with setter calls, as a container would,
 * backed by in-memory key sequences, customers and proof-of-age options, and runs sample delivery
 * requests through it. The constructor maps product families to four barcode groups and gives each
 * group its first item key. It hands one product item key source to every item id generator, so
 * all handlers draw from the same sequences. A MultipleDrHandler ties the domestic, PIN, FedEx and
 * small-packet handlers together, and request builds the plain contract shipments that main and
 * the tests feed to it. The sequences are created per instance, so keys start afresh for every new
 * BarcodeExample.
 */
package cpdt.barcode.example;

import cpdt.barcode.service.Barcode292ItemIdGenerator;
import cpdt.barcode.service.CodRemBarcodeType;
import cpdt.barcode.service.DefaultDomesticBarcodeType;
import cpdt.barcode.service.DeliveryProof;
import cpdt.barcode.service.DomesticBarcodeGenerator;
import cpdt.barcode.service.DomesticBarcodeType;
import cpdt.barcode.service.DomesticItemIdHandler;
import cpdt.barcode.service.FedExItemIdGenerator;
import cpdt.barcode.service.FedExItemIdHandler;
import cpdt.barcode.service.FedexBarcodeGenerator;
import cpdt.barcode.service.MapBarcodeProductFamilyDao;
import cpdt.barcode.service.MultipleDrHandler;
import cpdt.barcode.service.NgbcItemIdGenerator;
import cpdt.barcode.service.OptionField;
import cpdt.barcode.service.Pin292ItemIdHandler;
import cpdt.barcode.service.ProductItemKeySourceImpl;
import cpdt.barcode.service.ReturnBarcodeType;
import cpdt.barcode.service.ReturnPinItemIdGenerator;
import cpdt.barcode.service.SmallPacketItemIdHandler;
import cpdt.barcode.service.UsIntlBarcodeGenerator;
import cpdt.domain.common.CustomerId;
import cpdt.domain.common.MailingAddress;
import cpdt.domain.common.OptionCode;
import cpdt.domain.common.ProductId;
import cpdt.domain.customer.Customer;
import cpdt.domain.dr.DeliveryRequest;
import cpdt.domain.dr.DeliveryRequestHandler;
import cpdt.domain.dr.DeliverySpecification;
import cpdt.domain.dr.Destination;
import cpdt.domain.dr.HandlingPreferences;
import cpdt.domain.dr.SettlementDetails;
import cpdt.domain.shipping.ShippingConst;
import cpdt.stubs.InMemoryCustomerSource;
import cpdt.stubs.InMemoryKeySequences;
import cpdt.stubs.InMemoryProofOfAgeOptionService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wires the library with setters, as a container would, over the in-memory stand-ins of the
 * outside services, and prints the item ids and barcodes it gives a few delivery requests.
 */
public class BarcodeExample {

	/**
	 * A proof-of-age option of the product catalogue.
	 */
	public static final OptionCode PROOF_OF_AGE_19 = new OptionCode("PA19");

	/**
	 * Public so the tests can draw keys directly; it turns a product into its family's barcode
	 * group and takes that group's next key, so DOM.RP and DOM.LIB share one sequence (1, then 2).
	 */
	public final ProductItemKeySourceImpl productItemKeySource = new ProductItemKeySourceImpl();
	/**
	 * Draws from the application key sequences, not the group ones, so return PINs never use up a
	 * group's keys.
	 */
	public final ReturnPinItemIdGenerator returnPinGenerator = new ReturnPinItemIdGenerator();
	/**
	 * The single entry point: each request goes to the handlers set at the end of the constructor,
	 * and the tests show a request that none accepts keeps a null barcode and draws no key.
	 */
	public final MultipleDrHandler drHandler = new MultipleDrHandler();

	public BarcodeExample() {
		// One object serves both the group keys and the application keys.
		InMemoryKeySequences keySequences = new InMemoryKeySequences();
		// The first key each group hands out; DOMESTIC gives 1, which a domestic item id shows as
		// 00000001 after the seven-digit customer number.
		keySequences.setFirstGroupKeys(Map.of("DOMESTIC", 1L, "PIN", 7023210000000001L,
				"FEDEX", 79400000000001L, "SMALL_PACKET", 5000000000001L));
		// The tests ask for application 5 and expect this first key, 000001, and 05 in the PIN.
		keySequences.setFirstApplicationKeys(Map.of("05", 1L));
		// Product family codes to barcode group names; a family left out, such as DOM.SP, has no
		// group here.
		Map<String, String> familyToGroup = new HashMap<String, String>();
		for (String product : List.of("DOM.RP", "DOM.EP", "DOM.XP", "DOM.PC", "DOM.LIB")) {
			familyToGroup.put(product, "DOMESTIC");
		}
		for (String product : List.of("USA.EP", "USA.XP", "INT.XP", "INT.IP.AIR")) {
			familyToGroup.put(product, "PIN");
		}
		for (String product : List.of("USA.SP.AIR", "INT.SP.AIR", "INT.SP.SURF")) {
			familyToGroup.put(product, "SMALL_PACKET");
		}
		// USA.PW and INT.PW share the FEDEX group, so they take turns on one sequence.
		familyToGroup.put("USA.PW", "FEDEX");
		familyToGroup.put("INT.PW", "FEDEX");
		// Both the DAO and the key sequences are set here, before any request is handled, since
		// drawing a key needs both.
		productItemKeySource.setBarcodeProductFamilyDao(new MapBarcodeProductFamilyDao(familyToGroup));
		productItemKeySource.setBarcodeGroupItemKeySource(keySequences);
		returnPinGenerator.setApplicationItemKeySource(keySequences);

		InMemoryCustomerSource customerSource = new InMemoryCustomerSource();
		// Risk categories by customer number; the tests show a V1 payer gets additional options
		// 09, an MO payer only with a third-party account, and LOW or unknown customers 00.
		customerSource.setCustomers(Map.of("1234567", new Customer("V1"), "7654321", new Customer("MO"),
				"1111111", new Customer("LOW")));
		InMemoryProofOfAgeOptionService poaOptionService = new InMemoryProofOfAgeOptionService();
		// Only these codes count as proof of age; PA99, outside the list, leaves the delivery
		// proof field at its default 0.
		poaOptionService.setProofOfAgeOptionCodes(List.of(new OptionCode("PA18"), PROOF_OF_AGE_19));

		NgbcItemIdGenerator ngbcItemIdGenerator = new NgbcItemIdGenerator();
		ngbcItemIdGenerator.setProductItemKeySource(productItemKeySource);
		DomesticItemIdHandler domesticHandler = new DomesticItemIdHandler();
		domesticHandler.setIdGenerator(ngbcItemIdGenerator);
		// Forward barcodes; the tests show DOM.RP barcodes begin with 3, and with 7 when COD is
		// selected.
		domesticHandler.setDomesticBarcodeGenerator(domesticBarcodeGenerator(
				new DefaultDomesticBarcodeType(Map.of("3", "7", "2", "6", "1", "5", "P", "8")),
				customerSource, poaOptionService));
		// Return labels; the tests show a DOM.EP return begins with S while a DOM.LIB return keeps
		// 3.
		domesticHandler.setReturnBarcodeGenerator(domesticBarcodeGenerator(
				new ReturnBarcodeType(Map.of("3", "R", "2", "S", "1", "T")), customerSource, poaOptionService));
		// COD remittance barcodes begin with 9, as the tests show.
		domesticHandler.setCodRemBarcodeGenerator(domesticBarcodeGenerator(new CodRemBarcodeType("9"),
				customerSource, poaOptionService));

		// One generator serves the PIN and small-packet handlers; the key source picks the group
		// from the product, so USA.XP draws from PIN and INT.SP.AIR from SMALL_PACKET.
		Barcode292ItemIdGenerator barcode292ItemIdGenerator = new Barcode292ItemIdGenerator();
		barcode292ItemIdGenerator.setProductItemKeySource(productItemKeySource);
		Pin292ItemIdHandler pinHandler = new Pin292ItemIdHandler();
		pinHandler.setIdGenerator(barcode292ItemIdGenerator);
		// For PIN products the tests show the barcode equals the item id.
		pinHandler.setUsIntlBarcodeGenerator(new UsIntlBarcodeGenerator());

		FedExItemIdGenerator fedExItemIdGenerator = new FedExItemIdGenerator();
		fedExItemIdGenerator.setProductItemKeySource(productItemKeySource);
		FedExItemIdHandler fedExHandler = new FedExItemIdHandler();
		fedExHandler.setIdGenerator(fedExItemIdGenerator);
		// The tests show the barcode is b, the first 12 characters of the item id, this 0430, then
		// d.
		fedExHandler.setFedexBarcodeGenerator(new FedexBarcodeGenerator("0430"));

		SmallPacketItemIdHandler smallPacketHandler = new SmallPacketItemIdHandler();
		// No barcode generator is set; the tests show small packets get a barcode from the key and
		// a null item id.
		smallPacketHandler.setIdGenerator(barcode292ItemIdGenerator);

		drHandler.setHandlers(List.<DeliveryRequestHandler>of(domesticHandler, pinHandler, fedExHandler,
				smallPacketHandler));
	}

	/**
	 * The three callers differ only in barcode type; the customer source and proof-of-age service
	 * are shared.
	 */
	private static DomesticBarcodeGenerator domesticBarcodeGenerator(DomesticBarcodeType barcodeType,
			InMemoryCustomerSource customerSource, InMemoryProofOfAgeOptionService poaOptionService) {
		// Keys are option names, a combination joined by comma and space; only an exact match
		// counts, so HOLD_FOR_PICKUP with LEAVE_AT_DOOR falls back to 0, and an unknown name makes
		// the constructor throw IllegalArgumentException.
		Map<String, String> specialHandlingFields = Map.of("HOLD_FOR_PICKUP", "1", "DO_NOT_SAFE_DROP", "2",
				"LEAVE_AT_DOOR", "3", "DELIVER_TO_DOOR", "4", "DELIVER_TO_POST_OFFICE", "5",
				"DELIVER_TO_PARCEL_BOX", "6", "HOLD_FOR_PICKUP, DO_NOT_SAFE_DROP", "7");
		// The first map gives the delivery proof character, proof of age winning over signature
		// (PA19 with signature gives 2); the last gives each field's default when nothing applies.
		DomesticBarcodeGenerator generator = new DomesticBarcodeGenerator(
				Map.of(DeliveryProof.SIGNATURE_REQUIRED, "1", DeliveryProof.PROOF_OF_AGE, "2",
						DeliveryProof.PROOF_OF_IDENTITY, "3"),
				specialHandlingFields, barcodeType,
				Map.of(OptionField.SIGNATURE_PROOF_OF_DELIVERY, "0", OptionField.SPECIAL_HANDLING, "0",
						OptionField.ADDITIONAL_OPTIONS, "00"));
		// The customer source supplies the payer's risk category for the additional options; the
		// proof-of-age service supplies the codes checked for delivery proof.
		generator.setCustomerSource(customerSource);
		generator.setPoaOptionService(poaOptionService);
		return generator;
	}

	/**
	 * A contract shipment of the product, mailed and paid by the customer, to the postal code,
	 * with the options selected and no return label.
	 */
	public static DeliveryRequest request(String productCode, String customerNumber, String postalCode,
			OptionCode... options) {
		DeliverySpecification spec = new DeliverySpecification();
		spec.setProductId(new ProductId(productCode));
		// Set.of throws on a repeated or null option, so each option may be passed only once.
		spec.setSelectedOptions(Set.of(options));
		Destination destination = new Destination();
		destination.setRecipient(new MailingAddress(postalCode));
		spec.setDestination(destination);
		SettlementDetails settlement = new SettlementDetails();
		// The same customer mails and pays; the payer's risk category decides the additional
		// options field.
		settlement.setMailedByCustomer(new CustomerId(customerNumber));
		settlement.setPaidByCustomer(new CustomerId(customerNumber));
		DeliveryRequest dr = new DeliveryRequest();
		// CONTRACT is one of ShippingConst.SHIPPING_PRODUCT_CATEGORIES; the tests show a request
		// of category MAIL is accepted by no handler.
		dr.setCategory("CONTRACT");
		dr.setDeliverySpec(spec);
		dr.setSettlementDetails(settlement);
		// A new HandlingPreferences has no return label requested; callers that want one also set
		// the return product and address.
		dr.setHandlingPreferences(new HandlingPreferences());
		return dr;
	}

	public static void main(String[] args) {
		BarcodeExample example = new BarcodeExample();
		// The forward item draws DOMESTIC key 1 and its return label key 2.
		DeliveryRequest parcel = request("DOM.RP", "1234567", "K1A0B1", ShippingConst.SIGNATURE_REQUIRED);
		parcel.getHandlingPreferences().setReturnLabelRequested(true);
		parcel.setReturnProductId(new ProductId("DOM.RP"));
		parcel.setReturnAddress(new MailingAddress("H0H0H0"));
		// COD needs a remittance address, whose postal code goes into the remittance barcode;
		// forward and remittance draw DOMESTIC keys 3 and 4.
		DeliveryRequest cod = request("DOM.XP", "7654321", "M5V3L9", ShippingConst.COD);
		cod.setCodRemittenceAddress(new MailingAddress("K1A0B1"));
		// The last three each draw the first key of PIN, FEDEX and SMALL_PACKET.
		DeliveryRequest[] requests = { parcel, cod, request("USA.XP", "7654321", "90210"),
				request("INT.PW", "1234567", "K1A0B1"), request("INT.SP.AIR", "1111111", "K1A0B1") };
		for (DeliveryRequest dr : requests) {
			example.drHandler.handle(dr);
			print(dr.getDeliverySpec().getProductId().toString(), dr.getDeliverySpec());
			// Return and remittance specifications stay null unless a handler created them.
			if (dr.getReturnSpec() != null) {
				print("  return", dr.getReturnSpec());
			}
			if (dr.getCodRemittenceSpec() != null) {
				print("  COD remittance", dr.getCodRemittenceSpec());
			}
		}
		System.out.println("return PIN for customer 1234567, application 5: "
				+ example.returnPinGenerator.getItemId("1234567", "5"));
	}

	private static void print(String label, DeliverySpecification spec) {
		// The reference is never null, but a small packet prints a null item id.
		System.out.println(label + ": item id " + spec.getReference().getItemId() + ", barcode "
				+ spec.getReference().getBarcode());
	}
}
