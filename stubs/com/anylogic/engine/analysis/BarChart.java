/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine.analysis;

import com.anylogic.engine.Agent;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

/** A bar chart: its data items, each with its title and colour. */
public class BarChart extends Chart {
	private static final long serialVersionUID = 1L;
	private final List<DataItem> items = new ArrayList<>();
	private final List<String> titles = new ArrayList<>();
	private final List<Color> colors = new ArrayList<>();

	public BarChart(Agent presentable, boolean isPublic, double x, double y, double width, double height,
			Color backgroundColor, Color borderColor, double chartX, double chartY, double chartWidth, double chartHeight,
			Color chartBackgroundColor, Color chartBorderColor, Color gridColor, double legendSize,
			Chart.Direction legendPosition, Chart.Direction barDirection, Chart.ScaleType scaleType, double scaleMin, double scaleMax,
			double relativeBarWidth, Chart.GridPosition gridPosition, Color labelColor, Color textColor,
			Object items, Object titles, Object colors) {
		super(presentable, isPublic, x, y, width, height);
	}

	public void addDataItem(DataItem item, String title, Color color) {
		items.add(item);
		titles.add(title);
		colors.add(color);
	}

	public void removeAll() {
		items.clear();
		titles.clear();
		colors.clear();
	}

	public int getCount() {
		return items.size();
	}

	public DataItem getDataItem(int i) {
		return items.get(i);
	}

	public String getTitle(int i) {
		return titles.get(i);
	}
}
