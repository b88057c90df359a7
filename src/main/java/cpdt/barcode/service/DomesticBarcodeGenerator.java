/*
 * Builds a domestic barcode by concatenating six sections in fixed order: service type, postal
 * code fields of an address, item id, additional options, delivery proof and special handling. The
 * DomesticBarcodeType given to the constructor supplies the first three sections and decides, per
 * section, whether the configured default from the defaults map replaces a value computed here.
 * Computed values come from the main delivery spec's selected options, the paying customer's risk
 * category through the CustomerSource, and proof-of-age option codes from the
 * ProofOfAgeOptionService; both services come through setters and must be set before a barcode
 * needs them.
 */
package cpdt.barcode.service;

import cpdt.client.product.service.ProofOfAgeOptionService;
import cpdt.domain.common.CustomerId;
import cpdt.domain.common.OptionCode;
import cpdt.domain.common.Payment;
import cpdt.domain.common.PaymentMethodId;
import cpdt.domain.customer.Customer;
import cpdt.domain.customer.CustomerSource;
import cpdt.domain.dr.DeliveryRequest;
import cpdt.domain.dr.DeliverySpecification;
import cpdt.domain.dr.SettlementDetails;
import cpdt.domain.shipping.ShippingConst;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Implementation of {@link BarcodeGenerator} for domestic products, built from the service type,
 * postal code fields and item ID, followed by the additional options, delivery proof and
 * special handling fields.
 *
 */
public class DomesticBarcodeGenerator implements BarcodeGenerator {

    /**
     * Additional options code that every non-forward label gets when its type does not ask for the
     * default.
     */
    private static final String TO_BE_BILLED = "01";

    /**
     * Additional options code for a forward label whose payer has risk category V1, or MO while
     * paying by third-party account.
     */
    private static final String CARD_FOR_PAYMENT_IF_RETURNED = "09";

    /**
     * Special handling options that can be encoded in the barcode
     */
    private enum SpecialHandlingOption {
        /**
         * Each constant pairs with the shipping option code tested on the spec; the constant names
         * are also the tokens accepted in the configured special handling keys.
         */
        HOLD_FOR_PICKUP(ShippingConst.HOLD_FOR_PICKUP),
        DO_NOT_SAFE_DROP(ShippingConst.DO_NOT_SAFE_DROP),
        LEAVE_AT_DOOR(ShippingConst.LEAVE_AT_DOOR),
        DELIVER_TO_DOOR(ShippingConst.DELIVER_TO_DOOR),
        DELIVER_TO_POST_OFFICE(ShippingConst.DELIVER_TO_POST_OFFICE),
        DELIVER_TO_PARCEL_BOX(ShippingConst.DELIVER_TO_PARCEL_BOX);

        private final OptionCode optionCode;

        private SpecialHandlingOption(final OptionCode optionCode) {
            this.optionCode = optionCode;
        }

        OptionCode getOptionCode() {
            return optionCode;
        }
    }

    private final DomesticBarcodeType barcodeType;
    private final Map<DeliveryProof, String> proofFields;
    /**
     * Keyed by the exact set of selected special handling options, so a combination matches only
     * when the key holds every selected option and no other.
     */
    private final Map<Set<SpecialHandlingOption>, String> specialHandlingFields;
    private final String defaultDeliveryProofValue;
    private final String defaultSpecialHandlingValue;
    private final String defaultAdditionalOptionsValue;
    private CustomerSource customerSource;
    private ProofOfAgeOptionService poaOptionService;
    private boolean customerTestEnvironment = false;

    /**
     * Create a barcode generator.
     * @param proofFields A map from DeliveryProof to appropriate codes
     * @param specialHandlingFields A map from a comma-separated list of SpecialHandlingOption names
     *        to appropriate codes
     * @param barcodeType the {@link DomesticBarcodeType} for this generator
     * @param defaults fallback values for the barcode fields
     */
    public DomesticBarcodeGenerator(final Map<DeliveryProof, String> proofFields,
            final Map<String, String> specialHandlingFields, final DomesticBarcodeType barcodeType,
            final Map<OptionField, String> defaults) {
        this.proofFields = proofFields;
        // Converts keys such as "HOLD_FOR_PICKUP, LEAVE_AT_DOOR" into option sets once, so a bad
        // name fails at construction rather than on each barcode.
        this.specialHandlingFields = getSpecialHandlingFields(specialHandlingFields);
        this.defaultDeliveryProofValue =
            defaults.get(OptionField.SIGNATURE_PROOF_OF_DELIVERY);
        this.defaultSpecialHandlingValue = defaults.get(OptionField.SPECIAL_HANDLING);
        this.defaultAdditionalOptionsValue = defaults.get(OptionField.ADDITIONAL_OPTIONS);
        this.barcodeType = barcodeType;
    }

    public String getBarcodeValue(final DeliveryRequest deliveryRequest) {
    	
    	//on customer test environment send a dummy number and not increase counters
    	if (customerTestEnvironment) {
    		return CUSTOMER_TEST_BARCODE;
    	}
    	
        StringBuilder barcode = new StringBuilder();
        barcode.append(barcodeType.getServiceType(deliveryRequest));
        barcode.append(PostalCodeFieldUtil.getPostalCodeFields(barcodeType.getAddress(deliveryRequest)));
        barcode.append(barcodeType.getItemId(deliveryRequest));
        if(barcodeType.usesDefaultOptionFields(deliveryRequest)) {
            barcode.append(this.defaultAdditionalOptionsValue);
        } else {
            barcode.append(getAdditionalOptionsValue(deliveryRequest));
        }
        if(barcodeType.usesDefaultDeliveryProofValue(deliveryRequest)) {
            barcode.append(this.defaultDeliveryProofValue);
        } else if(barcodeType.isForwardLabel()) {
            barcode.append(getSignatureProofOfDeliveryValue(deliveryRequest.getDeliverySpec()));
        } else {
            barcode.append(this.proofFields.get(DeliveryProof.SIGNATURE_REQUIRED));
        }
        if(barcodeType.usesDefaultSpecialHandlingValue()) {
            barcode.append(this.defaultSpecialHandlingValue);
        } else {
            barcode.append(getSpecialHandlingValue(deliveryRequest.getDeliverySpec()));
        }
        return barcode.toString();
    }

    private String getSignatureProofOfDeliveryValue(DeliverySpecification ds) {

        // A selected proof-of-age option wins even when signature required is also selected.
        for (OptionCode poa : poaOptionService.getProofOfAgeOptionCodes()) {
            // if we detect age verification option is selected, then return the value associated with this attribute;
            // proof of age takes precedence over signature required
            if(ds.isOptionSelected(poa)) {
                return this.proofFields.get(DeliveryProof.PROOF_OF_AGE);
            }
        }

        if (ds.isOptionSelected(ShippingConst.SIGNATURE_REQUIRED)) {
            return this.proofFields.get(DeliveryProof.SIGNATURE_REQUIRED);
        } else {
            // With no proof option selected, the configured default is used.
            return this.defaultDeliveryProofValue;
        }
    }

    private String getSpecialHandlingValue(DeliverySpecification ds) {
        // EnumSet equals any Set with the same elements, so it finds the keys built by
        // getSpecialHandlingFields. Example: with HOLD_FOR_PICKUP and LEAVE_AT_DOOR selected and
        // only {HOLD_FOR_PICKUP} configured, the lookup misses and the default is returned.
        Set<SpecialHandlingOption> options = EnumSet.noneOf(SpecialHandlingOption.class);
        for (SpecialHandlingOption option : SpecialHandlingOption.values()) {
            if (ds.isOptionSelected(option.getOptionCode())) {
                options.add(option);
            }
        }
        String configuredValue = specialHandlingFields.get(options);
        if (configuredValue != null) {
            return configuredValue;
        } else {
            return this.defaultSpecialHandlingValue;
        }
    }

    private String getAdditionalOptionsValue(DeliveryRequest dr) {
        // Non-forward labels return the to-be-billed code without reading settlement details.
        if(!barcodeType.isForwardLabel()) {
            return TO_BE_BILLED;
        }

        SettlementDetails sd = dr.getSettlementDetails();
        CustomerId paidByCustomerId = sd.getPaidByCustomer();

        // A missing payer, an unknown customer or a missing risk category each fall back to the
        // default.
        if (null == paidByCustomerId) {
            return this.defaultAdditionalOptionsValue;
        } else {
            Customer paidByCustomer = customerSource.getCustomer(paidByCustomerId);
            if (null == paidByCustomer) {
                return this.defaultAdditionalOptionsValue;
            } else {
                String riskCategory = paidByCustomer.getRiskCategory();
                if (null == riskCategory) {
                    return this.defaultAdditionalOptionsValue;
                }
                // Risk categories compare case-insensitively, so "v1" matches as well.
                if ("V1".equalsIgnoreCase(riskCategory)){
                    return CARD_FOR_PAYMENT_IF_RETURNED;
                }

                // If the customer risk category is "MO"
                if ("MO".equalsIgnoreCase(riskCategory)) {
                    // An MO payer gets the card code only when paying by third-party account; a
                    // missing payment or any other method gets the default.
                    Payment payment = sd.getPayment();
                    if (null == payment) {
                        return this.defaultAdditionalOptionsValue;
                    }
                    PaymentMethodId paymentMethodId = payment.getMethod();
                    if (PaymentMethodId.THIRDPARTYACCT.equals(paymentMethodId)) {
                        return CARD_FOR_PAYMENT_IF_RETURNED;
                    }
                }
            }
        }

        return this.defaultAdditionalOptionsValue;
    }

    private static Map<Set<SpecialHandlingOption>, String> getSpecialHandlingFields(
            Map<String, String> fields) {
        Map<Set<SpecialHandlingOption>, String> result = new HashMap<Set<SpecialHandlingOption>, String>();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            Set<SpecialHandlingOption> options = EnumSet.noneOf(SpecialHandlingOption.class);
            // Names are split on commas and trimmed, so spacing and order in a key do not matter;
            // an unknown name makes valueOf throw IllegalArgumentException.
            for (String s : e.getKey().split("\\,")) {
                options.add(SpecialHandlingOption.valueOf(s.trim()));
            }
            result.put(options, e.getValue());
        }
        return result;
    }

    /**
     * Used only for forward labels whose settlement details name a paying customer.
     */
    public void setCustomerSource(CustomerSource customerSource) {
        this.customerSource = customerSource;
    }

    /**
     * Used only when a forward label computes its delivery proof value instead of taking the
     * default.
     */
    public void setPoaOptionService(ProofOfAgeOptionService poaOptionService) {
        this.poaOptionService = poaOptionService;
    }
    
	/**
	 * @param customerTestEnvironment the customerTestEnvironment to set
	 */
	public void setCustomerTestEnvironment(boolean customerTestEnvironment) {
		this.customerTestEnvironment = customerTestEnvironment;
	}

}
