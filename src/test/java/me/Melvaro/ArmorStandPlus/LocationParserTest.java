/*
 * Checks that parser keys match without regard to case, that a wrong key gives 0 for numbers, and
 * that parseW gives a fixed message unless the key is w.
 */
package me.Melvaro.ArmorStandPlus;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LocationParserTest {
	@Test
	public void keysMatchIgnoringCaseAndWrongKeyGivesZero() {
		assertEquals(12.5, LocationParser.parseX("x:12.5"), 0);
		assertEquals(90, LocationParser.parseYaw("YAW:90"), 0);
		assertEquals(0, LocationParser.parseX("Y:12.5"), 0);
	}

	@Test
	public void parseWGivesWorldOrMessage() {
		assertEquals("world", LocationParser.parseW("w:world"));
		assertEquals("Could not parse world!", LocationParser.parseW("World:world"));
	}
}
