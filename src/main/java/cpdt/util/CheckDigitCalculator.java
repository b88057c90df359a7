package cpdt.util;

/**
 * Computes check digits. Static utility class, not meant to be instantiated.
 */
public final class CheckDigitCalculator {

	private CheckDigitCalculator() {
	}

	/**
	 * Gives the mod 10 (Luhn) check digit of a string of digits: from the rightmost digit
	 * leftwards, every other digit, the rightmost first, is doubled, and 9 is taken from a double
	 * above 9; the check digit brings the sum up to a multiple of 10.
	 *
	 * @param digits the digits to check
	 * @return the check digit, 0 to 9
	 */
	public static int getMod10CheckDigit(CharSequence digits) {
		int sum = 0;
		boolean doubled = true;
		for (int i = digits.length() - 1; i >= 0; i--) {
			int digit = digits.charAt(i) - '0';
			if (doubled) {
				digit *= 2;
				if (digit > 9) {
					digit -= 9;
				}
			}
			sum += digit;
			doubled = !doubled;
		}
		return (10 - sum % 10) % 10;
	}
}
