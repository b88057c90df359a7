/*
 * Checks three domain rules with JUnit: the mod-10 check digit, which product ids a product family
 * covers, and how barcode group ids are made from strings.
 */
package cpdt.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cpdt.domain.barcode.BarcodeGroupId;
import cpdt.domain.common.ProductId;
import cpdt.domain.product.ProductFamily;
import cpdt.util.CheckDigitCalculator;

import org.junit.Test;

/**
 * The rules of the domain types that the item ids and barcodes rest on.
 */
public class DomainRulesTest {

	@Test
	public void mod10CheckDigitIsLuhn() {
		// 7992739871 is the usual Luhn example, whose check digit is 3; a string of zeros must
		// give 0.
		assertEquals(3, CheckDigitCalculator.getMod10CheckDigit(new StringBuilder("7992739871")));
		assertEquals(0, CheckDigitCalculator.getMod10CheckDigit(new StringBuilder("0000000")));
	}

	@Test
	public void familyHoldsItsOwnProductAndThoseBelowOnly() {
		ProductFamily family = ProductFamily.getInstance("DOM.RP");
		assertTrue(family.contains(new ProductId("DOM.RP")));
		assertTrue(family.contains(new ProductId("DOM.RP.SIG")));
		// DOM.RPX begins with DOM.RP but has a different last segment, so containment must match
		// whole dot-separated parts.
		assertFalse(family.contains(new ProductId("DOM.RPX")));
		assertFalse(family.contains(new ProductId("DOM")));
	}

	@Test
	public void nullBarcodeGroupIdGivesNull() {
		assertNull(BarcodeGroupId.getInstance(null));
		assertEquals(BarcodeGroupId.getInstance("G1"), BarcodeGroupId.getInstance("G1"));
	}
}
