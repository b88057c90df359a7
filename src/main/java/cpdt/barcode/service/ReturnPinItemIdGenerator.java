/*
 * Builds a return item id of 7 customer digits, 6 key digits from the application key source, 2
 * application id digits and a mod 10 check digit. The key source must be set before getItemId is
 * called.
 */
package cpdt.barcode.service;

import cpdt.util.CheckDigitCalculator;

import org.apache.commons.lang.StringUtils;

/**
 * Generates an item id based on the customer number and the application id
 */
public class ReturnPinItemIdGenerator implements ApplicationItemIdGenerator {

	private ApplicationItemKeySource applicationItemKeySource;

	public String getItemId(String customerNumber, String appId) {
		StringBuilder itemId = new StringBuilder();
		customerNumber = StringUtils.leftPad(customerNumber, 7, '0');
		appId = StringUtils.leftPad(appId, 2, '0');
		// Left padding and then taking the last 7 characters keeps exactly 7: "123" becomes
		// "0000123", while "123456789" becomes "3456789".
		itemId.append(customerNumber.substring(customerNumber.length() - 7, customerNumber.length()));
		itemId.append(StringUtils.leftPad(applicationItemKeySource
				.getApplicationItemKey(appId), 6, '0'));
		itemId.append(appId.substring(appId.length() - 2, appId.length()));

		itemId.append(CheckDigitCalculator.getMod10CheckDigit(itemId));
		return itemId.toString();
	}

	public void setApplicationItemKeySource(
			ApplicationItemKeySource applicationItemKeySource) {
		this.applicationItemKeySource = applicationItemKeySource;
	}

}
