package cpdt.barcode.service;

import cpdt.domain.common.MailingAddress;

/**
 * 
 * Static utility class, not meant to be instantiated.
 * 
 */
public class PostalCodeFieldUtil {

	private PostalCodeFieldUtil() {

	}

	/**
	 * Get the ordered character set of the postal code supplied with the given
	 * mailing address object: characters at even positions first, then those
	 * at odd positions.
	 * 
	 * @param address
	 *            the address object containing the postal code to parse.
	 * @return the ordered character set of the postal code.
	 */
	public static String getPostalCodeFields(MailingAddress address) {
		// The postal code needs at least 6 characters or this throws; characters past the sixth
		// are ignored.
		final char[] code = address.getPostalZipCode().toUpperCase()
				.toCharArray();
		final char[] result = new char[6];
		// Example: "A1B2C3" becomes "ABC123".
		result[0] = code[0];
		result[1] = code[2];
		result[2] = code[4];
		result[3] = code[1];
		result[4] = code[3];
		result[5] = code[5];
		return new String(result);
	}
}
