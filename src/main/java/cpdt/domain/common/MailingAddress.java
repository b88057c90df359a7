package cpdt.domain.common;

/**
 * A mailing address; the barcodes read only its postal or zip code.
 */
public class MailingAddress {

	private final String postalZipCode;

	public MailingAddress(String postalZipCode) {
		this.postalZipCode = postalZipCode;
	}

	public String getPostalZipCode() {
		return postalZipCode;
	}
}
