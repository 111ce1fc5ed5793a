package assist.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import assist.EnumParserHelper;
import assist.MetaBoolean;
import assist.translation.python.TypeError;

class DataTest {

	@Test
	void columnsTakeOnlyTheirType() {
		DataColumn column = new DataColumn("ages", Integer.class);
		column.add(3);
		column.set(2, 5);
		assertEquals(3, column.size());
		assertThrows(TypeError.class, () -> column.add("three"));
		assertThrows(TypeError.class, () -> column.set(0, 2.5));
		assertEquals(3, column.size());
	}

	@Test
	void framesSortByTheirValue() {
		QuantizableFrame heavy = new QuantizableFrame("heavy", 9), light = new QuantizableFrame("light", 1);
		List<QuantizableFrame> frames = new ArrayList<>(List.of(heavy, light));
		Collections.sort(frames);
		assertEquals(List.of(light, heavy), frames);
		assertTrue(heavy.equals("heavy"));
		assertEquals(9, heavy.clone().quantize());
	}

	@Test
	void metaBooleansAndEnumNames() {
		assertEquals(MetaBoolean.TRUE, MetaBoolean.parse(" True"));
		assertEquals(MetaBoolean.FALSE, MetaBoolean.parse("0"));
		assertEquals(MetaBoolean.SUPERPOSTION, MetaBoolean.parse("*"));
		assertEquals(MetaBoolean.UNKNOWN, MetaBoolean.parse("maybe"));
		assertEquals("two--words-x", EnumParserHelper.parseStringForEnumConversion(" Two  Words_x "));
		assertEquals("generalized form", EnumParserHelper.enumToString("GENERALIZED_FORM"));
	}
}
