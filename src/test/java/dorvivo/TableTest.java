/*
 * Drives Main's table through data loads by its buttons and by updateColumns, then reads back
 * headers, cells, widths, alignments, selection and the clipboard. headersShown and cells collect
 * only what is currently displayed, so results reflect the pan and scroll windows. The tests cover
 * row selection, the edit and delete icons, sort arrows, column panning and row scrolling,
 * per-column formatters, and the refusal of a header-height change after startup.
 */
package dorvivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.anylogic.engine.presentation.TextAlignment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class TableTest {

	/**
	 * A header counts only when the column both reports isShown and has a visible gr_Table, so
	 * columns outside the pan window drop out.
	 */
	private static List<String> headersShown(Table table) {
		List<String> headers = new ArrayList<>();
		for (NoLib_Column column : table.columns) {
			if (column.isShown() && column.gr_Table.isVisible()) {
				headers.add(column.text.getText());
			}
		}
		return headers;
	}

	/**
	 * Reads the cell texts in display order, so only the rows currently in the window appear.
	 */
	private static List<String> cells(NoLib_Column column) {
		List<String> cells = new ArrayList<>();
		for (int i = 0; i < column.text1.size(); i++) {
			cells.add(column.text1.get(i).getText());
		}
		return cells;
	}

	@Test
	void headersShowButtonsLoadDataAndTheCopyIconCopiesTabSeparated() {
		Host host = new Host();
		Table table = host.main.table;
		host.engine.drawFrame();
		assertEquals(List.of("Hey", "you", "there", "last"), headersShown(table));
		// no data: no column is sortable, the last one makes room for the row controls
		assertEquals(300.0, table.columns.get(3).getActualColumnWidth());
		assertEquals(750.0, table.rec_HeaderColoring.getWidth());

		host.use(host.main.button19);
		// button19 loads seven rows, with one selection rectangle per row.
		assertEquals(List.of("111h", "222h", "333h", "444h", "555h", "666h", "777h"), cells(table.columns.get(0)));
		assertEquals(7, table.rec_RowSelected.size());

		host.click(table.image);
		// The copy holds the header line plus one line per row, 8 in all, with every cell followed
		// by a tab; lines[3] is the third data row.
		String[] lines = host.engine.getExperimentHost().getClipboard().split(System.lineSeparator());
		assertEquals(8, lines.length);
		assertEquals("Hey\tyou\tthere\tlast\t", lines[0]);
		assertEquals("333h\t333y\t333t\t333l\t", lines[3]);

		// button14 loads new headers and data with right-aligned headers, left-aligned cells and
		// widths of 100, 120, 130 and 200, each shown 50 wider.
		host.use(host.main.button14);
		assertEquals(List.of("Oh,", "a new", "table", "cool"), headersShown(table));
		assertEquals(List.of("222l", "444l"), cells(table.columns.get(3)).subList(1, 3));
		double[] widths = {100, 120, 130, 200};
		for (int i = 0; i < 4; i++) {
			NoLib_Column column = table.columns.get(i);
			assertEquals(TextAlignment.ALIGNMENT_RIGHT, column.text.getAlignment());
			assertEquals(TextAlignment.ALIGNMENT_LEFT, column.text1.get(0).getAlignment());
			assertEquals(widths[i] + 50, column.getActualColumnWidth());
		}
		assertEquals(210.0, table.columns.get(1).getX());

		TextAlignment right = TextAlignment.ALIGNMENT_RIGHT;
		// This overload also takes alignments and widths; with only two columns given, the other
		// two stop showing.
		table.updateColumns(List.of("Fewer", "columns"), List.of(List.of(1), List.of(2)),
				new TextAlignment[] {right, right}, new TextAlignment[] {right, right}, new double[] {100, 120});
		host.engine.drawFrame();
		assertEquals(List.of("Fewer", "columns"), headersShown(table));
		assertEquals(right, table.columns.get(1).text1.get(0).getAlignment());
	}

	@Test
	void rowClickSelectsAndPrintsEditPrintsDeleteRemovesTheRow() {
		Host host = new Host();
		Table table = host.main.table;
		host.use(host.main.button19);
		// Row indices start at zero, so the third row, 333h, reports as row 2 and takes the
		// selected colour; deleting row 0 below clears the selection to Integer.MIN_VALUE.
		assertEquals("selected row 2 with data 333h", Host.printed(() -> host.click(table.rec_RowSelected.get(2))).trim());
		assertEquals(2, table.getSelectedRowIndex());
		assertEquals(table.p_ColorRows_Selected, table.rec_RowSelected.get(2).getFillColor());
		assertEquals("clicked edit on row 1", Host.printed(() -> host.click(table.icon_Edit_Black.get(1))).trim());

		host.click(table.icon_Delete_Black.get(0));
		assertEquals(List.of("222y", "333y", "444y", "555y", "666y", "777y"), cells(table.columns.get(1)));
		assertEquals(Integer.MIN_VALUE, table.getSelectedRowIndex());
	}

	@Test
	void sortArrowsSortEveryColumnByOne() {
		Host host = new Host();
		Table table = host.main.table;
		// The rows start as (b,2,20,y), (c,3,30,x) and (a,1,10,z). Clicking column 3's image
		// orders that column z, y, x, which puts a, b, c in column 0 and 10, 20, 30 in column 2,
		// so the sort moves whole rows.
		table.updateColumns(List.of("Hey", "you", "there", "last"),
				List.of(List.of("b", "c", "a"), List.of(2, 3, 1), List.of(20.0, 30.0, 10.0), List.of("y", "x", "z")));
		host.click(table.columns.get(3).image);
		assertEquals(List.of("a", "b", "c"), cells(table.columns.get(0)));
		assertEquals(List.of("10.0", "20.0", "30.0"), cells(table.columns.get(2)));
		assertTrue(table.columns.get(3).rectangleArrowUp.isVisible());
		// image1 on column 1 orders it 1, 2, 3, which is the same row order, so the other columns
		// keep theirs.
		host.click(table.columns.get(1).image1);
		assertEquals(List.of("a", "b", "c"), cells(table.columns.get(0)));
		assertEquals(List.of("z", "y", "x"), cells(table.columns.get(3)));
	}

	@Test
	void panButtonsMoveTheColumnWindowAndScrollArrowsMoveTheRows() {
		Host host = new Host();
		Main main = host.main;
		Table table = main.table;
		// Main shows 11 columns and 999 rows: all of its data fits, so narrow the window first
		table.p_NumberOfColumns = 2;
		table.p_NumberOfRows = 3;
		host.use(main.button19);
		// The first column stays in place while the second slot moves: you, there, last, there,
		// you.
		assertEquals(List.of("Hey", "you"), headersShown(table));
		host.use(main.button15);
		assertEquals(List.of("Hey", "there"), headersShown(table));
		host.use(main.button17);
		assertEquals(List.of("Hey", "last"), headersShown(table));
		host.use(main.button16);
		assertEquals(List.of("Hey", "there"), headersShown(table));
		host.use(main.button18);
		assertEquals(List.of("Hey", "you"), headersShown(table));

		assertTrue(table.gr_ScrollControlsLarge.isVisible());
		int[] tops = new int[5];
		// With 7 rows and 3 shown, the top row ranges from 0 to 4: polyline1 moves it to 1,
		// polyline3 to 4, polyline to 3, polyline2 to 0, and scroll-to-bottom to 4.
		host.click(table.polyline1);
		tops[0] = table.getRowIndexTopRowDisplayed();
		host.click(table.polyline3);
		tops[1] = table.getRowIndexTopRowDisplayed();
		host.click(table.polyline);
		tops[2] = table.getRowIndexTopRowDisplayed();
		host.click(table.polyline2);
		tops[3] = table.getRowIndexTopRowDisplayed();
		host.click(table.gr_ScrollToBottom);
		tops[4] = table.getRowIndexTopRowDisplayed();
		assertEquals("[1, 4, 3, 0, 4]", Arrays.toString(tops));
		assertEquals(List.of("555h", "666h", "777h"), cells(table.columns.get(0)));
		// Displayed row 1 with top row 4 is data row 5.
		assertEquals("selected row 5 with data 666h", Host.printed(() -> host.click(table.rec_RowSelected.get(1))).trim());
		host.click(table.gr_ScrollToTop);
		assertEquals(List.of("111y", "222y", "333y"), cells(table.columns.get(1)));
	}

	@Test
	void aColumnGivenAFormatterShowsAndCopiesItsValuesFormatted() {
		Host host = new Host();
		Main main = host.main;
		Table table = main.table;
		// There is one formatter entry per column, with null meaning plain text; button11 switches
		// the currency to dollars before the values are read.
		table.p_Formatters = Arrays.asList(main.valueFormatter, null, null, null);
		table.updateColumns(List.of("Hey", "you", "there", "last"),
				List.of(List.of(1234.5, 2), List.of(1234.5, 2), List.of("a", "b"), List.of("c", "d")));
		host.use(main.button11);
		assertEquals(List.of("$1,234.50", "$2.00"), cells(table.columns.get(0)));
		// Unformatted cells show the values as given: 1234.5 and the integer 2.
		assertEquals(List.of("1234.5", "2"), cells(table.columns.get(1)));
		host.click(table.image);
		assertTrue(host.engine.getExperimentHost().getClipboard().contains("$1,234.50\t1234.5\ta\tc\t"));
	}

	@Test
	void aHeaderRowHeightChangeIsRefusedUnderItsOwnName() {
		Table table = new Host().main.table;
		// Changing p_RowHeightHeader after startup throws, and the message names that parameter.
		RuntimeException error = assertThrows(RuntimeException.class, () -> table.set_p_RowHeightHeader(table.p_RowHeightHeader + 10));
		assertTrue(error.getMessage().contains("parameter p_RowHeightHeader using"), error.getMessage());
	}
}
