/*
 * Tests how ValueFormatter.formatValue writes numbers and cell values under its parameter fields:
 * separator system, decimal rounding, K/M/B shortening, and the currency, percentage, time and
 * date symbol modes. Each test gets a formatter set to its default parameters, built on a Host's
 * engine and main and embedded in that Host. The test then changes p_ fields directly between
 * assertions, so each assertion sees the fields as the lines before it left them.
 */
package dorvivo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ValueFormatterTest {

	private ValueFormatter f;

	/**
	 * JUnit runs this before every test on a fresh test instance, so a p_ field changed in one
	 * test never carries into another.
	 */
	@BeforeEach
	void createFormatter() {
		Host host = new Host();
		f = new ValueFormatter(host.engine, host.main, null);
		f.setParametersToDefaultValues();
		host.embed(f);
	}

	@Test
	void separatorSystemPicksThousandsAndDecimalSeparators() {
		assertEquals("1,234.5", f.formatValue(1234.5));
		assertEquals("1,234,567.89", f.formatValue(1234567.891));
		// Separator system 1 swaps the two roles: a period groups thousands and a comma marks
		// decimals.
		f.p_SeparatorSystem = 1;
		assertEquals("1.234,5", f.formatValue(1234.5));
		assertEquals("1.234.567,89", f.formatValue(1234567.891));
	}

	@Test
	void decimalPlacesRoundHalfUpAndDropTrailingZeros() {
		assertEquals("1,234.57", f.formatValue(1234.567));
		// The double nearest 2.675 lies just below it, so this checks that the written value 2.675
		// still rounds up to 2.68.
		assertEquals("2.68", f.formatValue(2.675));
		assertEquals("5", f.formatValue(5.0));
		assertEquals("-1.5", f.formatValue(-1.5));
		// -0.001 rounds to zero, and the result is "0" with no minus sign left over.
		assertEquals("0", f.formatValue(-0.001));
		f.p_RoundDecimals_Normal_DecimalPlaces = 0;
		assertEquals("3", f.formatValue(2.5));
		// A negative place count gives the same result as zero for 2.5.
		f.p_RoundDecimals_Normal_DecimalPlaces = -1;
		assertEquals("3", f.formatValue(2.5));
	}

	@Test
	void shorteningWritesKMB() {
		assertEquals("1,234,567", f.formatValue(1234567.0));
		f.p_ShortenValue_Normal = true;
		assertEquals("999", f.formatValue(999.0));
		assertEquals("1.5 K", f.formatValue(1500.0));
		assertEquals("1.23 M", f.formatValue(1234567.0));
		assertEquals("-1.23 M", f.formatValue(-1234567.0));
		// 999,999 would be "1,000 K" after rounding, but the expected "1 M" means the rounded
		// value moves up to the next unit.
		assertEquals("1 M", f.formatValue(999999.0));
		assertEquals("2.5 B", f.formatValue(2.5e9));
		// B is the largest unit, so 1,234,567,890,123 stays in B: 1234.57 with a thousands
		// separator.
		assertEquals("1,234.57 B", f.formatValue(1234567890123.0));
	}

	@Test
	void currencyPutsSymbolBeforeFixedDecimals() {
		f.p_Symbol = 1;
		// Currency mode always writes two decimals (1234.50, 3.00), and a minus sign goes before
		// the euro sign.
		assertEquals("€1,234.50", f.formatValue(1234.5));
		assertEquals("-€3.00", f.formatValue(-3.0));
		f.p_SeparatorSystem = 1;
		assertEquals("€1.234,50", f.formatValue(1234.5));
		f.p_SeparatorSystem = 0;
		f.p_ShortenValue_Currency = true;
		assertEquals("€2.50 M", f.formatValue(2500000.0));
		f.p_RoundValue_Currency_DecimalPlaces = 0;
		// With zero currency places, 2.50 M rounds half up to 3 M.
		assertEquals("€3 M", f.formatValue(2500000.0));
	}

	@Test
	void percentageAppendsPercentSign() {
		f.p_Symbol = 2;
		assertEquals("12.5%", f.formatValue(12.5));
		// Percentages keep one decimal place, so 12.345 becomes 12.3.
		assertEquals("12.3%", f.formatValue(12.345));
		assertEquals("12,345%", f.formatValue(12345.0));
	}

	@Test
	void timeAppendsUnitSymbol() {
		f.p_Symbol = 3;
		// 12.25 is exact in binary, so half-up rounding to one place gives 12.3.
		assertEquals("12.3 s", f.formatValue(12.25));
		f.p_ShortenValue_Time = true;
		assertEquals("1.5 K s", f.formatValue(1500.0));
		f.p_Symbol_Time = "";
		// An empty time symbol drops both the unit and the space before it.
		assertEquals("12.3", f.formatValue(12.25));
	}

	@Test
	void dateWritesEpochMillisWithDateFormat() {
		f.p_Symbol = 4;
		// 15 March 2024, 12:00 in the default time zone, which the formatter also uses
		long millis = new GregorianCalendar(2024, Calendar.MARCH, 15, 12, 0).getTimeInMillis();
		assertEquals("15-03-2024", f.formatValue((double)millis));
		assertEquals("15-03-2024", f.formatValue((Object)Long.valueOf(millis)));
		f.p_DateFormat = "yyyy/MM/dd";
		assertEquals("2024/03/15", f.formatValue((double)millis));
		// NaN and infinities are written as text instead of being read as dates.
		assertEquals("NaN", f.formatValue(Double.NaN));
		assertEquals("-Infinity", f.formatValue(Double.NEGATIVE_INFINITY));
	}

	@Test
	void cellValuesNumbersFormattedOthersWrittenAsText() {
		assertEquals("1,234", f.formatValue((Object)Integer.valueOf(1234)));
		assertEquals("0.5", f.formatValue((Object)Double.valueOf(0.5)));
		assertEquals("abc", f.formatValue((Object)"abc"));
		// A null cell is written as the text "null".
		assertEquals("null", f.formatValue((Object)null));
		f.p_Symbol = 1;
		assertEquals("€5.00", f.formatValue((Object)Integer.valueOf(5)));
		// Text cells are written unchanged, even when a symbol mode is set.
		assertEquals("abc", f.formatValue((Object)"abc"));
	}
}
