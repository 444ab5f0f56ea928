/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine.analysis;

import com.anylogic.engine.Agent;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

/** A histogram chart: the data sets it shows. */
public class Histogram extends Chart {
	private static final long serialVersionUID = 1L;
	private final List<HistogramSimpleData> data = new ArrayList<>();

	public Histogram(Agent presentable, boolean isPublic, double x, double y, double width, double height,
			Color backgroundColor, Color borderColor, double chartX, double chartY, double chartWidth, double chartHeight,
			Color chartBackgroundColor, Color chartBorderColor, Color gridColor, double legendSize,
			Chart.Direction legendPosition, Chart.GridPosition xGrid, Chart.GridPosition yGrid, Color labelColor, Color textColor,
			boolean showPdf, boolean showCdf, boolean showPercentiles, double relativeBarWidth,
			Object data, Object titles, Object colors) {
		super(presentable, isPublic, x, y, width, height);
	}

	public void addHistogram(HistogramSimpleData histogramData, String title, Color pdfColor, Color pdfLineColor,
			Color cdfColor, Color percentileColor, double lineWidth, Color meanColor) {
		// Only the data set is kept. The title, colours, line width and mean colour that AnyLogic
		// uses to draw the histogram are ignored in this stub.
		data.add(histogramData);
	}

	public void removeAll() {
		data.clear();
	}

	public int getCount() {
		return data.size();
	}

	public HistogramSimpleData getHistogram(int i) {
		return data.get(i);
	}
}
