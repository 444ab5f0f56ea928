/*
 * Draws a zoomable, pannable Gantt chart whose rows are embedded GanttRow agents held in the
 * pop_GanttRows population. The chart keeps three pieces of view state: a zoom factor, a time
 * offset and a row offset. Click handlers on the control images change them, and each row reads
 * them back through overridden parameter methods to place and scale its bars, while the axis
 * labels divide the same values by the zoom. Rows are added at startup from p_InitialRows and
 * later through addGanttRow, which rejects names already in use. The constructor builds most
 * shapes, doCreate wires the row population, groups and level, and onStartup validates parameters
 * before any row is added.
 */
package dorvivo;

import com.anylogic.engine.AnyLogicCustomProposalPriority;
import com.anylogic.engine.AnyLogicCustomProposalType;
import com.anylogic.engine.AnyLogicInternalAPI;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Scale;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.AgentAnimationSettings;
import com.anylogic.engine.presentation.ColorConstants;
import com.anylogic.engine.presentation.ModelElementDescriptorUtils;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * A Gantt-Chart which allows zooming and panning for timeline and time axis ranges.
 * <br><br>
 * Initialize all rows with data from the parameter table or use the additional functions for adding and removing
 * rows as well as cleaning out all entries.<br><br>
 * Zooming and panning in time or rows can be enabled in the display (default: On)<br><br>
 *
 * You can use the following functions to remotely interact with the Gantt-Chart at runtime
 * <ul><br>
 *   <li>
 *     <b><code>resetChart(boolean deleteGanttRows)</code></b> Allows resetting the chart. Depending on the boolean parameter, it will remove all rows or empty out row data<br>
 *   </li>
 *   <li>
 *     <b><code>getMaxTime()</code></b> Returns the maximum "end time" of all Gantt-entries<br>
 *   </li>
 *   <li>
 *     <b><code>GanttRow getGanttRow(String name)</code></b> Returns the GanttRow object with the given name (if existent). If multiple with the same name exist, the first one is returned
 *   </li>
 *   <li>
 *     <b><code>boolean removeGanttRow(GanttRow ganttRowToRemove)</code></b> Removes the specified chart row
 *   </li>
 *   <li>
 *     <b><code>boolean addGanttRow(String nameOfNewGanttRow, ArrayList<GanttEntry> initialData)</code></b> Adds a row with the given row name and initialized with the given data
 *   </li>
 * </ul>
 */
public class GanttChart extends NoLib_UIElement{

    /**
     * Handed to f_RegisterShape in onStartup to choose the stacking layer the chart is registered
     * on.
     */
    private static final OL_StackingLayer v_StackingLayer = OL_StackingLayer.AddOnPage_1;
    /**
     * Handed to f_RegisterForDemo in onStartup as it stands, after the shape has been registered.
     */
    public static final boolean v_IsAllowedInDemo = false;
    
    /**
     * Contains default colors and settings for all attributes.
     */
    @AnyLogicInternalAPI
    public Settings p_Settings;
    /**
     * Rows that are added to this Gantt-Chart on startup
     */
    public GanttRow p_InitialRows[];
    /**
     * Defines the width of this Gantt-Chart in pixels
     */
    @AnyLogicInternalAPI
    public double p_ChartWidth;
    /**
     * Defines the height of this Gantt-Chart in pixels
     */
    @AnyLogicInternalAPI
    public double p_ChartHeight;
    /**
     * Defines the height of a single Gantt-Chart row
     */
    @AnyLogicInternalAPI
    public double p_BarHeight;
    /**
     * Defines the vertical gap of a single Gantt-Chart row to the neighbour
     */
    @AnyLogicInternalAPI
    public double p_BarGap;
    /**
     * Defines the number of labeled entries on the axis
     */
    @AnyLogicInternalAPI
    public int p_NumTimeAxisEntries;
    /**
     * Defines how many digits are displayed on the time axis
     */
    @AnyLogicInternalAPI
    public int p_AxisPrecision;
    /**
     * The frame color of this GanttChart
     */
    @AnyLogicInternalAPI
    public Color p_ColorFrame;

    /**
     * Defines the time range shown across the width of the chart
     */
    @AnyLogicInternalAPI
    public int p_TotalDuration() {
        // Width of the visible time window in offset units, before zoom is applied. The axis
        // labels divide by v_ZoomFactor, so with zoom 1 the chart spans 0 to 100 and with zoom 2
        // it spans 0 to 50. The sanity check rejects values at or below zero.
        return 100;
    }
    /**
     * Defines the visibility of this Gantt-Chart
     */
    @AnyLogicInternalAPI
    public boolean p_Visible() {
        // Every row's visibility callback requires this to be true, so returning false hides all
        // rows while the other shapes keep their own visibility.
        return true;
    }
    /**
     * Defines whether this Gantt-Chart displays the controls for the zooming and panning within the x axis
     */
    @AnyLogicInternalAPI
    public boolean p_ShowControlsTime() {
        // Read on each update by the time and row control groups' dynamic-parameter methods, which
        // hide the whole group when it is false.
        return true;
    }
    /**
     * Defines whether this Gantt-Chart displays the controls for the zooming and panning within the y axis (rows)
     */
    @AnyLogicInternalAPI
    public boolean p_ShowControlsRows() {
        return true;
    }
    /**
     * Defines whether this Gantt-Chart uses the time offset to count from
     */
    @AnyLogicInternalAPI
    public boolean p_UseRelativeStart() {
        return false;
    }



/* ===================================== DIV FOR internal GANTT CHART SPECIFIC ===================================== */

    @AnyLogicInternalAPI
    private double v_ZoomFactor;
    /**
     * The time offset is kept in zoomed units. The left edge label and each row's p_Offset are
     * both v_Offset_Time / v_ZoomFactor, so with offset 4 and zoom 2 the window starts at time 2.
     * Zoom starts at 1, and the reset image returns it there. All three view values are
     * initialised in setupPlainVariables_GanttChart_xjal.
     */
    @AnyLogicInternalAPI
    private double v_Offset_Time;
    /**
     * Row scroll offset, added to each row's index to get its display slot. It is zero or
     * negative: PanUp and PanUpMost clamp it at 0 from above, and PanDown and PanDownMost clamp it
     * at -(size-1) from below at the moment of the click.
     */
    @AnyLogicInternalAPI
    private int v_Offset_Rows;

    /**
     * Holds the chart's rows in list order. A row's position in this list is its getIndex, which
     * drives both its vertical slot and its visibility. Rows enter through
     * instantiate_pop_GanttRows_xjal, which appends them.
     */
    @AnyLogicInternalAPI
    @AnyLogicCustomProposalType(value = AnyLogicCustomProposalType.Label.POPULATION, customText = "GanttRow")
    public _pop_GanttRows_Population pop_GanttRows = new _pop_GanttRows_Population(this);

    /**
     * Population type that lets the engine create rows generically. Each hook delegates to the
     * chart's own instantiate, setup and before-create methods, so rows built by the engine get
     * the same live parameter bindings as rows added from code.
     */
    public class _pop_GanttRows_Population extends com.anylogic.engine.AgentArrayList<GanttRow>{


        private static final long serialVersionUID = -8646309483114478439L;
        
        _pop_GanttRows_Population(com.anylogic.engine.Agent owner) {
            super(owner);
        }
        @Override
        public GanttRow instantiateAgent(int index) {
            // The engine's index is captured by the anonymous row subclass, but the row's display
            // slot is computed from getIndex at each read.
            return instantiate_pop_GanttRows_xjal(index);
        }
        @Override
        public void callSetupParameters(GanttRow agent, int index, com.anylogic.engine.database.TableInput tableInput) {
            // Gives the row GanttRow's own defaults for settings, name, initial data and frame
            // colour. The table input is not read.
            setupParameters_pop_GanttRows_xjal(agent, index, tableInput);
        }
        @Override
        public void callCreate(GanttRow agent, int index, com.anylogic.engine.database.TableInput tableInput) {
            // The before-create hook is empty, so this reduces to agent.create(). Any per-row
            // preparation added to that hook would run before the row's own create.
            doBeforeCreate_pop_GanttRows_xjal(agent, index, tableInput);
            agent.create();
        }
        public boolean isPresentationEnabled() {
            return true;
        }

    }


    /**
     * Builds each row as an anonymous GanttRow whose parameter methods call back into the chart on
     * every read. A change to the chart's zoom, offsets, width or bar height is therefore seen by
     * all rows at their next evaluation, without pushing values to them. The visibility and
     * position callbacks use self.getIndex() rather than the captured index, so rows move up one
     * slot when an earlier row is removed.
     */
    protected GanttRow instantiate_pop_GanttRows_xjal(final int index) {
        GanttRow _result_xjal = new GanttRow(getEngine(), this, pop_GanttRows) {

            private static final long serialVersionUID = -8646309483114478439L;

            @Override
            public double p_BarLength()
            {
                // Every row's bar length equals the chart's pixel width, read fresh on each call.
                return _pop_GanttRows_p_BarLength_xjal(this, index);
            }
            @Override
            public double p_BarHeight()
            {
                return _pop_GanttRows_p_BarHeight_xjal(this, index);
            }
            @Override
            public double p_TotalDuration()
            {
                // The row receives, as a double, the same window width that the axis label methods
                // divide by the zoom.
                return _pop_GanttRows_p_TotalDuration_xjal(this, index);
            }
            @Override
            public double p_Zoom()
            {
                // Zoom is passed unchanged. The offset in the next override is passed already
                // divided by the zoom.
                return _pop_GanttRows_p_Zoom_xjal(this, index);
            }
            @Override
            public double p_Offset()
            {
                return _pop_GanttRows_p_Offset_xjal(this, index);
            }
            @Override
            public boolean p_Visible()
            {
                // Visibility and position both depend on v_Offset_Rows, so a row scrolled out of
                // the slot range is hidden rather than drawn outside the frame.
                return _pop_GanttRows_p_Visible_xjal(this, index);
            }
            @Override
            public double p_PosY()
            {
                return _pop_GanttRows_p_PosY_xjal(this, index);
            }
        };

        // Appending here, before setup and create run, gives the row a valid getIndex while its
        // parameters are being set. It also makes the size read beforehand by add_pop_GanttRows
        // equal to the new row's index.
        pop_GanttRows._add(_result_xjal);
        return _result_xjal;
    }
    private void setupParameters_pop_GanttRows_xjal(GanttRow self, int index, com.anylogic.engine.database.TableInput tableInput) {
        // Used for rows created without explicit parameters: in doCreate for rows already in the
        // population, and in add_pop_GanttRows() through callSetupParameters. Values come from
        // GanttRow's defaults, not from the chart's p_Settings or p_ColorFrame as in addGanttRow.
        self.p_Settings = self._p_Settings_DefaultValue_xjal();
        self.p_Name = self._p_Name_DefaultValue_xjal();
        self.p_DataInitial = self._p_DataInitial_DefaultValue_xjal();
        self.p_ColorFrame = self._p_ColorFrame_DefaultValue_xjal();
    }
    /**
     * Empty hook called between parameter setup and create, both in doCreate and through the
     * population's callCreate.
     */
    @com.anylogic.engine.AnyLogicInternalCodegenAPI
    private void doBeforeCreate_pop_GanttRows_xjal(GanttRow self, int index, com.anylogic.engine.database.TableInput tableInput) {
    }
    private double _pop_GanttRows_p_BarLength_xjal(GanttRow self, int index) {
        double _value = this.p_ChartWidth;    
        return _value;
    }

    private double _pop_GanttRows_p_BarHeight_xjal(GanttRow self, int index) {
        double _value = this.p_BarHeight;    
        return _value;
    }

    private double _pop_GanttRows_p_TotalDuration_xjal(GanttRow self, int index) {
        double _value = this.p_TotalDuration();    
        return _value;
    }

    private double _pop_GanttRows_p_Zoom_xjal(GanttRow self, int index) {
        double _value = this.v_ZoomFactor;    
        return _value;
    }

    private double _pop_GanttRows_p_Offset_xjal(GanttRow self, int index) {
        // With v_Offset_Time 6 and zoom 2, each row is told it starts at 3. This matches the
        // left-edge axis label, which uses the same division.
        double _value = this.v_Offset_Time / this.v_ZoomFactor;    
        return _value;
    }

    /**
     * A row is drawn only when its current index shifted by the row offset lands in the slot range
     * [0, f_getNumRowsToDisplay()). The row offset only ever lies between -(size-1) and 0, so the
     * last row stays shown. For example, with offset -3 and 17 slots, rows 3 to 19 are shown and
     * rows 0 to 2 are hidden.
     */
    private boolean _pop_GanttRows_p_Visible_xjal(GanttRow self, int index) {
        // Defines the visibility of this Gantt-Chart row
        boolean _value = this.p_Visible() && self.getIndex()+v_Offset_Rows < this.f_getNumRowsToDisplay() && self.getIndex()+v_Offset_Rows >= 0;    
        return _value;
    }

    /**
     * Row position is the row's slot, its current index shifted by the row offset, so with the default
     * 25 + 5 and no offset row 4 sits at y = 120, and with offset -3 at y = 30.
     */
    private double _pop_GanttRows_p_PosY_xjal(GanttRow self, int index) {
        // Defines the vertical position of this Gantt-Chart row
        double _value = (self.getIndex()+v_Offset_Rows) * (this.p_BarHeight + this.p_BarGap);    
        return _value;
    }


    /**
     * Number of row slots that fit the chart height, counting one row pitch (bar height plus gap)
     * per slot and keeping one slot free. For the default height of 540 and 25 + 5: 540/30 = 18,
     * minus 1 gives 17 rows.
     */
    private int f_getNumRowsToDisplay() {
        // roundToInt rounds to the nearest whole number rather than truncating. With a gap of 0
        // and bar height 25, 540/25 = 21.6 rounds to 22, giving 21 slots.
        return roundToInt(p_ChartHeight / (p_BarHeight + p_BarGap))-1;
    }

    /**
     * Allows resetting the chart. Depending on the boolean parameter, it will remove all rows or empty out row data
     * @param deleteGanttRows Whether to remove all rows instead of only clearing their data
     */
    public void resetChart(boolean deleteGanttRows) {
        // With true, the loop keeps taking element 0 and relies on each deleteSelf removing that
        // row from pop_GanttRows, so no for-each iterator walks the list while it changes. With
        // false, rows keep their names and positions and only their data is cleared. Zoom and both
        // offsets are left as they are in either case.
        if (deleteGanttRows == true) {
            while (pop_GanttRows.size() > 0) pop_GanttRows.get(0).deleteSelf();
        }
        else {
            for (GanttRow currRow : pop_GanttRows) currRow.clearData();
        }
    }

    /**
     * Runs first in onStartup, so a bad dimension is reported before any row is built. Each failed
     * check calls error with the chart's name. The accepted limits are: width at least 50, height
     * at least 20, bar height at least 20, gap not negative, duration above zero, frame colour not
     * null. A width of 50 passes and 49.9 fails.
     */
    private void f_SanityCheckSetup() {
        if (p_ChartWidth < 50)
            error("You specified a width below 50 pixels for Gantt-chart "+getName()+". Value must be larger than that.");
        if (p_ChartHeight < 20)
            error("You specified a height below 20 pixels for Gantt-chart "+getName()+". Value must be larger than that.");
        if (p_BarHeight < 20)
            error("You specified a Gantt-chart row height below 20 in "+getName()+". Value must be 20 or above.");
        if (p_BarGap < 0)
            error("You specified a Gantt-chart gap height below 0 in "+getName()+". Value must be 0 or above.");
        if (p_TotalDuration() <= 0)
            error("You specified a Gantt-chart total duration at or below zero in "+getName()+". Value must be larger than zero.");
        if (p_ColorFrame == null)
            error("Unexpected frame color given to  Gantt-chart "+getName()+". Provide a proper color or set it to transparent.");
    }

    // returns the GanttRow with the given row name (if existent)
    public GanttRow getGanttRow(String name) {
        // Linear scan in list order, so with duplicate names the lowest-index row wins; null is
        // returned when nothing matches. Equals is called on each row's name with the argument as
        // its parameter, so a null argument matches no row.
        for (GanttRow currRow : pop_GanttRows) {
            if (currRow.getNameOfGanttRow().equals(name)) return currRow;
        }
        return null;
    }

    /**
     * Method deletes the first GanttRow that was found with an equal name to the specified one
     * @param ganttRowToRemove The row to remove
     * @return Whether we removed the row or not
     */
    public boolean removeGanttRow(GanttRow ganttRowToRemove) {
        // Matching is by name, not by object identity. Passing a different GanttRow with the same
        // name deletes the first row carrying that name. The method returns right after
        // deleteSelf, so the loop does not continue after the deletion.
        for (GanttRow currRow : pop_GanttRows) {
            if (currRow.getNameOfGanttRow().equals(ganttRowToRemove.getNameOfGanttRow())) {
                currRow.deleteSelf();
                return true;
            }
        }
        return false;
    }

    /**
     * Method adds a new row with the specified name and initial data
     * @param nameOfNewGanttRow The new name of the row
     * @param initialData Any initial data
     * @return Whether the row could be created
     */
    public boolean addGanttRow(String nameOfNewGanttRow, ArrayList<GanttEntry> initialData) {
        // Names must be unique among the current rows: a duplicate returns false and nothing is
        // created. The new row takes the chart's p_Settings and p_ColorFrame and is appended at
        // the end of pop_GanttRows, so it sits in the slot after the existing rows. initialData is
        // handed over as the row's p_DataInitial.
        for (GanttRow currRow : pop_GanttRows) {
            if (currRow.getNameOfGanttRow().equals(nameOfNewGanttRow)) return false;
        }
        add_pop_GanttRows(p_Settings, nameOfNewGanttRow, initialData, p_ColorFrame);
        return true;
    }

    private void f_setRectangles() {
        // The background fill comes from the p_Color_Cards field of the object getSettings returns
        // for p_Settings. It is set once, from onStartup.
        rec_Background.setFillColor(getSettings(p_Settings).p_Color_Cards);
    }

    public double getMaxTime() {
        // Starts from 1.0 rather than 0. An empty chart, or one whose entries all end before 1,
        // therefore reports 1.0.
        double timeValueMax = 1.0;
        for (GanttRow currRow : pop_GanttRows) {
            if (currRow.getMaxTime() > timeValueMax) timeValueMax = currRow.getMaxTime();
        }
        return timeValueMax;
    }

    private String f_getValue_AxisTime_LeftEdge() {
        // Left edge value is the offset divided by the zoom; at offset 0 it is 0 for any zoom.
        double value = v_Offset_Time / v_ZoomFactor;
        return f_GetValueToPrint(value, p_AxisPrecision);
    }

    private String f_getValue_AxisTime_RightEdge() {
        // The right edge adds the unzoomed window before dividing. Offset 0 with zoom 2 gives
        // 100/2 = 50; offset 10 with zoom 4 gives 110/4 = 27.5.
        double value = (v_Offset_Time + p_TotalDuration()) / v_ZoomFactor;
        return f_GetValueToPrint(value, p_AxisPrecision);
    }

    private double f_getPosX_AxisTimeEntry(int entryIndex) {
        // The width is split into p_NumTimeAxisEntries+1 equal intervals, and entries sit on the
        // inner boundaries, which leaves the two outer edges to the edge labels. With width 1700
        // and 10 entries each interval is about 154.5 px, so entry 0 is at 154.5 and entry 9 at
        // about 1545.5.
        double widthPerAxisEntry = p_ChartWidth / (p_NumTimeAxisEntries+1);
        double posX = widthPerAxisEntry * (entryIndex+1);
        return posX;
    }

    private String f_getValue_AxisTimeEntry(int entryIndex) {
        // Applies the same split to time: 100/11 ≈ 9.09 units per interval. At zoom 1 and offset
        // 0, entry 0 shows 9.09, printed as 9.1 with precision 1, and entry 9 shows 90.9. The cast
        // to double keeps the division from truncating to 9.
        double incrementPerAxisEntry = (double) p_TotalDuration() / (p_NumTimeAxisEntries+1);
        double value = incrementPerAxisEntry * (entryIndex+1);
        double valueAdjusted = (v_Offset_Time + value) / v_ZoomFactor;
        return f_GetValueToPrint(valueAdjusted, p_AxisPrecision);
    }

    // special function that formats the value to print as desired
    private String f_GetValueToPrint(double valueToPrint, int precisionToRound) {
        // if we got a whole number for the value..
        if ((valueToPrint % 1) == 0) return String.valueOf(roundToInt(valueToPrint));
        // if we had decimal places, format it properly
        int scale = (int) Math.pow(10, precisionToRound);
        // Multiplying by 10^precision, rounding and dividing keeps the wanted decimals: 12.345
        // with precision 1 becomes 123.45, rounds to 123 and prints 12.3. With precision 0 the
        // scale is 1, and 12.6 prints as 13.0 because the result is still a double.
        double roundedValue = (double) Math.round(valueToPrint * scale) / scale;
        return String.valueOf(roundedValue);
    }

/* ===================================== DIV FOR AnyLogic Shape Elements ===================================== */

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font _text_Title_Functions_Font = new java.awt.Font("SansSerif", java.awt.Font.BOLD, 16);

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font _text_FrameHeading_Font = new java.awt.Font("SansSerif", java.awt.Font.BOLD, 24);

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font _text_Description_Font = new java.awt.Font("SansSerif", java.awt.Font.ITALIC, 14);

    /**
     * These title fonts and the two edge-label fonts below reuse the same Font instances as the
     * fonts they are assigned from.
     */
    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font _text_Title_Variables_Font = _text_Title_Functions_Font;

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font _text_Title_Parameters_Font = _text_Title_Functions_Font;

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font _text_Title_Agents_Font = _text_Title_Functions_Font;

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font _text_TimeAxisEntries_Font = new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 16);

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font _text_AxisTime_LeftEdge_Font = _text_TimeAxisEntries_Font;

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font _text_AxisTime_RightEdge_Font = _text_TimeAxisEntries_Font;

    @AnyLogicInternalCodegenAPI
    protected static final int _rec_Background = 15;

    @AnyLogicInternalCodegenAPI
    protected static final int _pop_GanttRows_presentation = 16;

    @AnyLogicInternalCodegenAPI
    protected static final int _rec_FrameMain = 17;

    @AnyLogicInternalCodegenAPI
    protected static final int _rec_FrameFunctions = 18;

    @AnyLogicInternalCodegenAPI
    protected static final int _text_Title_Functions = 19;

    @AnyLogicInternalCodegenAPI
    protected static final int _text_FrameHeading = 20;

    @AnyLogicInternalCodegenAPI
    protected static final int _text_Description = 21;

    @AnyLogicInternalCodegenAPI
    protected static final int _rec_FrameVariables = 22;

    @AnyLogicInternalCodegenAPI
    protected static final int _text_Title_Variables = 23;

    @AnyLogicInternalCodegenAPI
    protected static final int _rec_FrameParameters = 24;

    @AnyLogicInternalCodegenAPI
    protected static final int _text_Title_Parameters = 25;

    @AnyLogicInternalCodegenAPI
    protected static final int _rec_FrameAgents = 26;

    @AnyLogicInternalCodegenAPI
    protected static final int _text_Title_Agents = 27;

    @AnyLogicInternalCodegenAPI
    protected static final int _gr_SetupElements = 28;

    @AnyLogicInternalCodegenAPI
    protected static final int _icon_Gantt1 = 29;

    @AnyLogicInternalCodegenAPI
    protected static final int _icon_Gantt2 = 30;

    @AnyLogicInternalCodegenAPI
    protected static final int _icon_Gantt3 = 31;

    @AnyLogicInternalCodegenAPI
    protected static final int _im_ZoomIn = 32;

    @AnyLogicInternalCodegenAPI
    protected static final int _im_ZoomOut = 33;

    @AnyLogicInternalCodegenAPI
    protected static final int _im_Reset = 34;

    @AnyLogicInternalCodegenAPI
    protected static final int _im_PanLeftMost = 35;

    @AnyLogicInternalCodegenAPI
    protected static final int _im_PanRightMost = 36;

    @AnyLogicInternalCodegenAPI
    protected static final int _im_PanRight = 37;

    @AnyLogicInternalCodegenAPI
    protected static final int _im_PanLeft = 38;

    @AnyLogicInternalCodegenAPI
    protected static final int _gr_Controls_Time = 39;

    @AnyLogicInternalCodegenAPI
    protected static final int _im_ResetRows = 40;

    @AnyLogicInternalCodegenAPI
    protected static final int _im_PanDown = 41;

    @AnyLogicInternalCodegenAPI
    protected static final int _im_PanDownMost = 42;

    @AnyLogicInternalCodegenAPI
    protected static final int _im_PanUpMost = 43;

    @AnyLogicInternalCodegenAPI
    protected static final int _im_PanUp = 44;

    @AnyLogicInternalCodegenAPI
    protected static final int _gr_Controls_Rows = 45;

    @AnyLogicInternalCodegenAPI
    protected static final int _line17 = 46;

    @AnyLogicInternalCodegenAPI
    protected static final int _text_TimeAxisEntries = 47;

    @AnyLogicInternalCodegenAPI
    protected static final int _text_AxisTime_LeftEdge = 48;

    @AnyLogicInternalCodegenAPI
    protected static final int _text_AxisTime_RightEdge = 49;

    @AnyLogicInternalCodegenAPI
    protected static final int _SHAPE_NEXT_ID_xjal = 50;

    /**
     * Chart background. Its size follows p_ChartWidth and p_ChartHeight on every update, and its
     * fill is set in f_setRectangles.
     */
    protected com.anylogic.engine.presentation.ShapeRectangle rec_Background;

    protected com.anylogic.engine.presentation.ShapeAgentPopulationGroup pop_GanttRows_presentation;

    protected com.anylogic.engine.presentation.ShapeRoundedRectangle rec_FrameMain;

    protected com.anylogic.engine.presentation.ShapeRoundedRectangle rec_FrameFunctions;

    protected com.anylogic.engine.presentation.ShapeText text_Title_Functions;

    protected com.anylogic.engine.presentation.ShapeText text_FrameHeading;

    protected com.anylogic.engine.presentation.ShapeText text_Description;

    protected com.anylogic.engine.presentation.ShapeRoundedRectangle rec_FrameVariables;

    protected com.anylogic.engine.presentation.ShapeText text_Title_Variables;

    protected com.anylogic.engine.presentation.ShapeRoundedRectangle rec_FrameParameters;

    protected com.anylogic.engine.presentation.ShapeText text_Title_Parameters;

    protected com.anylogic.engine.presentation.ShapeRoundedRectangle rec_FrameAgents;

    protected com.anylogic.engine.presentation.ShapeText text_Title_Agents;

    protected com.anylogic.engine.presentation.ShapeGroup gr_SetupElements;

    protected com.anylogic.engine.presentation.ShapeRectangle icon_Gantt1;

    protected com.anylogic.engine.presentation.ShapeRectangle icon_Gantt2;

    protected com.anylogic.engine.presentation.ShapeRectangle icon_Gantt3;

    protected com.anylogic.engine.presentation.ShapeImage im_ZoomIn;

    protected com.anylogic.engine.presentation.ShapeImage im_ZoomOut;

    protected com.anylogic.engine.presentation.ShapeImage im_Reset;

    protected com.anylogic.engine.presentation.ShapeImage im_PanLeftMost;

    protected com.anylogic.engine.presentation.ShapeImage im_PanRightMost;

    protected com.anylogic.engine.presentation.ShapeImage im_PanRight;

    protected com.anylogic.engine.presentation.ShapeImage im_PanLeft;

    protected com.anylogic.engine.presentation.ShapeGroup gr_Controls_Time;

    protected com.anylogic.engine.presentation.ShapeImage im_ResetRows;

    protected com.anylogic.engine.presentation.ShapeImage im_PanDown;

    protected com.anylogic.engine.presentation.ShapeImage im_PanDownMost;

    protected com.anylogic.engine.presentation.ShapeImage im_PanUpMost;

    protected com.anylogic.engine.presentation.ShapeImage im_PanUp;

    protected com.anylogic.engine.presentation.ShapeGroup gr_Controls_Rows;

    /**
     * Replicated dotted vertical grid lines, one per time axis entry, at the same x positions as
     * the text_TimeAxisEntries labels.
     */
    protected com.anylogic.engine.presentation.ReplicatedShape<com.anylogic.engine.presentation.ShapeLine> line17;

    protected com.anylogic.engine.presentation.ReplicatedShape<com.anylogic.engine.presentation.ShapeText> text_TimeAxisEntries;

    protected com.anylogic.engine.presentation.ShapeText text_AxisTime_LeftEdge;

    protected com.anylogic.engine.presentation.ShapeText text_AxisTime_RightEdge;

    /**
     * The single level holding every top-level shape. It is created in the constructor path and is
     * filled and initialised in doCreate.
     */
    protected com.anylogic.engine.markup.Level level;

    /**
     * Returns true
     */
    @Override
    @AnyLogicInternalCodegenAPI
    public boolean isPublicPresentationDefined() {
        // The superclass result is discarded and true is returned in every case.
        super.isPublicPresentationDefined();
        return true;
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public boolean isEmbeddedAgentPresentationVisible(com.anylogic.engine.Agent _a) {
        return super.isEmbeddedAgentPresentationVisible(_a);
    }

    @AnyLogicInternalCodegenAPI
    private void _initialize_level_xjal() {
        // Only top-level shapes are listed here; the control images and setup frames belong to the
        // level through their groups.
        level.addAll(new LevelElement[] {
            rec_Background,
            pop_GanttRows_presentation,
            gr_SetupElements,
            gr_Controls_Time,
            gr_Controls_Rows,
            line17,
            text_TimeAxisEntries,
            text_AxisTime_LeftEdge,
            text_AxisTime_RightEdge});
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public boolean onShapeClick(int _shape, int index, double clickx, double clicky) {
        // Each case only changes view state and redraws nothing itself. Rows and labels pick up
        // the new values when their dynamic properties are next read. Handled clicks return false.
        switch (_shape) {
            case _im_ZoomIn: {
                com.anylogic.engine.presentation.ShapeImage self = this.im_ZoomIn;
                // Zoom has no upper bound, and each click halves the visible time span: zoom 1
                // shows 0 to 100, zoom 2 shows 0 to 50, zoom 4 shows 0 to 25.
                this.v_ZoomFactor *= 2;
                break;
            }
            case _im_ZoomOut: {
                com.anylogic.engine.presentation.ShapeImage self = this.im_ZoomOut;
                // Halves the zoom only while the factor is above 0.01. Axis labels scale by 1/zoom,
                // so each click doubles the time values shown.
                if (this.v_ZoomFactor > 0.01) this.v_ZoomFactor *= 0.5;
                break;
            }
            case _im_Reset: {
                com.anylogic.engine.presentation.ShapeImage self = this.im_Reset;
                // Restores zoom and time offset only; the row offset has its own reset image.
                this.v_ZoomFactor = 1;
                this.v_Offset_Time = 0;
                break;
            }
            case _im_PanLeftMost: {
                com.anylogic.engine.presentation.ShapeImage self = this.im_PanLeftMost;
                // Returns the window to start at time 0 without changing the zoom.
                this.v_Offset_Time = 0;
                break;
            }
            case _im_PanRightMost: {
                com.anylogic.engine.presentation.ShapeImage self = this.im_PanRightMost;
                // Shifts by 5 offset units, five single pan steps at once. At zoom 2 that moves
                // the window by 2.5 time units.
                this.v_Offset_Time += 5.0;
                break;
            }
            case _im_PanRight: {
                com.anylogic.engine.presentation.ShapeImage self = this.im_PanRight;
                // Moves one offset unit per click, which is 1/zoom in displayed time: 1 at zoom 1,
                // 0.25 at zoom 4.
                this.v_Offset_Time += 1.0;
                break;
            }
            case _im_PanLeft: {
                com.anylogic.engine.presentation.ShapeImage self = this.im_PanLeft;
                // No lower bound is applied, so repeated clicks move the left edge below 0 and the
                // axis then shows negative times.
                this.v_Offset_Time -= 1.0;
                break;
            }
            case _im_ResetRows: {
                com.anylogic.engine.presentation.ShapeImage self = this.im_ResetRows;
                // Puts row 0 back in slot 0, leaving zoom and time offset untouched.
                this.v_Offset_Rows = 0;
                break;
            }
            case _im_PanDown: {
                com.anylogic.engine.presentation.ShapeImage self = this.im_PanDown;
                // The row offset never goes below -(size-1), so rows can never be scrolled fully past
                // the last one.
                this.v_Offset_Rows = Math.max(this.v_Offset_Rows-1, -Math.max(pop_GanttRows.size()-1, 0));
                break;
            }
            case _im_PanDownMost: {
                com.anylogic.engine.presentation.ShapeImage self = this.im_PanDownMost;
                // Jumps 19 rows at once, clamped the same way as single steps. With 10 rows,
                // starting from offset 0, it stops at -9, leaving only the last row in slot 0.
                this.v_Offset_Rows = Math.max(this.v_Offset_Rows-19, -Math.max(pop_GanttRows.size()-1, 0));
                break;
            }
            case _im_PanUpMost: {
                com.anylogic.engine.presentation.ShapeImage self = this.im_PanUpMost;
                // Jumps back up to 19 rows but never above 0: from -25 it goes to -6, and from -5
                // to 0.
                this.v_Offset_Rows = Math.min(this.v_Offset_Rows+19, 0);
                break;
            }
            case _im_PanUp: {
                com.anylogic.engine.presentation.ShapeImage self = this.im_PanUp;
                // Moves one row back toward the top; at 0 it stays at 0.
                this.v_Offset_Rows = Math.min(this.v_Offset_Rows+1, 0);
                break;
            }
            default:
                // Any other shape id goes to the superclass, whose result is returned unchanged.
                return super.onShapeClick(_shape, index, clickx, clicky);
        }
        return false;
    }

    @AnyLogicInternalCodegenAPI
    private void _rec_Background_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeRectangle shape) {
        // Re-read on each update, so the background also follows values written through
        // setParameter without the change hook.
        shape.setWidth(this.p_ChartWidth);
        shape.setHeight(this.p_ChartHeight);
    }

    @AnyLogicInternalCodegenAPI
    protected com.anylogic.engine.presentation.ShapeEmbeddedObjectPresentation _pop_GanttRows_presentation_createShapeWithStaticProperties_xjal(com.anylogic.engine.Agent _a, final int _index) {
        // Each row's embedded presentation is created with x 0 and y 5 and no rotation.
        com.anylogic.engine.presentation.ShapeEmbeddedObjectPresentation shape = new com.anylogic.engine.presentation.ShapeEmbeddedObjectPresentation(this, SHAPE_DRAW_2D, true, 0.0, 5.0, 0.0, 0.0, false, true, _a);
        return shape;
    }

    @AnyLogicInternalCodegenAPI
    private void _gr_Controls_Time_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeGroup shape) {
        // Visibility comes from p_ShowControlsTime, and the position is only updated while the
        // group is shown. The group is centred horizontally and placed 15 px below the chart
        // bottom, where the axis labels also sit.
        boolean _visible = this.p_ShowControlsTime();
        shape.setVisible(_visible);
        if (_visible) {
            shape.setX(this.p_ChartWidth/2);
            shape.setY(this.p_ChartHeight+15);
        }
    }

    @AnyLogicInternalCodegenAPI
    private void _gr_Controls_Rows_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeGroup shape) {
        // Row controls sit at the chart's right edge, halfway down its height.
        boolean _visible = this.p_ShowControlsRows();
        shape.setVisible(_visible);
        if (_visible) {
            shape.setX(this.p_ChartWidth);
            shape.setY(this.p_ChartHeight/2);
        }
    }

    @AnyLogicInternalCodegenAPI
    private void _line17_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeLine shape, final int index) {
        // Each grid line is placed at the x of the matching axis label and stretched by setDy to
        // the full chart height.
        shape.setX(this.f_getPosX_AxisTimeEntry(index));
        shape.setDy(this.p_ChartHeight);
    }

    @AnyLogicInternalCodegenAPI
    protected com.anylogic.engine.presentation.ShapeLine _line17_createShapeWithStaticProperties_xjal(final int _index) {
        com.anylogic.engine.presentation.ShapeLine shape = new com.anylogic.engine.presentation.ShapeLine(SHAPE_DRAW_2D3D, true, 60.0, 0.0, 0.0, ColorConstants.gray, 0.0, 240.0, 0.0, 1.0, 10.0, LINE_STYLE_DOTTED);
        return shape;
    }

    @AnyLogicInternalCodegenAPI
    private int _line17_Replication() {
        // The number of grid lines follows p_NumTimeAxisEntries. With 0 entries no grid lines or
        // inner labels are drawn, and only the edge labels remain.
        return this.p_NumTimeAxisEntries;
    }

    @AnyLogicInternalCodegenAPI
    private void _text_TimeAxisEntries_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeText shape, final int index) {
        // The label index matches the grid line index. The text is recomputed from zoom and offset
        // on every update, so pan and zoom clicks change labels without rebuilding shapes.
        shape.setX(this.f_getPosX_AxisTimeEntry(index));
        shape.setY(this.p_ChartHeight);
        shape.setText(this.f_getValue_AxisTimeEntry(index));
    }

    @AnyLogicInternalCodegenAPI
    protected com.anylogic.engine.presentation.ShapeText _text_TimeAxisEntries_createShapeWithStaticProperties_xjal(final int _index) {
        com.anylogic.engine.presentation.ShapeText shape = new com.anylogic.engine.presentation.ShapeText(SHAPE_DRAW_2D, true, 60.0, 250.0, 0.0, 0.0, ColorConstants.black, "Day", _text_TimeAxisEntries_Font, ALIGNMENT_CENTER);
        return shape;
    }

    @AnyLogicInternalCodegenAPI
    private int _text_TimeAxisEntries_Replication() {
        return this.p_NumTimeAxisEntries;
    }

    @AnyLogicInternalCodegenAPI
    private void _text_AxisTime_LeftEdge_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeText shape) {
        // The left edge label is left-aligned at x 0, and the right edge label below is
        // right-aligned at the chart width, keeping both inside the chart's horizontal span.
        shape.setX(0);
        shape.setY(this.p_ChartHeight);
        shape.setText(this.f_getValue_AxisTime_LeftEdge());
    }

    @AnyLogicInternalCodegenAPI
    private void _text_AxisTime_RightEdge_SetDynamicParams_xjal(com.anylogic.engine.presentation.ShapeText shape) {
        shape.setX(this.p_ChartWidth);
        shape.setY(this.p_ChartHeight);
        shape.setText(this.f_getValue_AxisTime_RightEdge());
    }

    private Level _getLevels_xjal[];

    @Override
    public Level[] getLevels() {
        // Returns the array built once in instantiatePersistentElements_xjal: the superclass
        // levels followed by this chart's own level.
        return _getLevels_xjal;
    }

    @AnyLogicInternalCodegenAPI
    private void _createPersistentElementsBP0_xjal() {
        // Shapes in this method are created from the constructor path, before doCreate. Their
        // parameter-dependent values are applied in updateDynamicProperties overrides, each of
        // which sets the chart-specific values before calling the superclass update.
        rec_Background = new com.anylogic.engine.presentation.ShapeRectangle(SHAPE_DRAW_2D, true, 0.0, 0.0, 0.0, 0.0, ColorConstants.gray, ColorConstants.white, 670.0, 240.0, 10.0, 1.0, LINE_STYLE_SOLID) {
            @Override
            public void updateDynamicProperties() {
                _rec_Background_SetDynamicParams_xjal(this);
                super.updateDynamicProperties();
            }

            private static final long serialVersionUID = -8646309483114671735L;
        };

        // The setup frame shapes are built hidden and later collected into gr_SetupElements, which
        // is itself hidden.
        rec_FrameMain = new com.anylogic.engine.presentation.ShapeRoundedRectangle(false, -590.0, -180.0, 0.0, ColorConstants.black, ColorConstants.silver, 1210.0, 480.0, 10.0, 1.0, LINE_STYLE_SOLID);
        rec_FrameMain.setVisible(false);
        rec_FrameFunctions = new com.anylogic.engine.presentation.ShapeRoundedRectangle(false, -580.0, -79.86, 0.0, ColorConstants.black, ColorConstants.lightSkyBlue, 290.0, 307.582, 10.0, 1.0, LINE_STYLE_SOLID);
        rec_FrameFunctions.setVisible(false);
        text_Title_Functions = new com.anylogic.engine.presentation.ShapeText(SHAPE_DRAW_2D, false, -440.0, -70.0, 0.0, 0.0, ColorConstants.black, "Functions", _text_Title_Functions_Font, ALIGNMENT_CENTER);
        text_Title_Functions.setVisible(false);
        text_FrameHeading = new com.anylogic.engine.presentation.ShapeText(SHAPE_DRAW_2D, false, 20.0, -170.0, 0.0, 0.0, ColorConstants.black, "GanttChart", _text_FrameHeading_Font, ALIGNMENT_CENTER);
        text_FrameHeading.setVisible(false);
        text_Description = new com.anylogic.engine.presentation.ShapeText(SHAPE_DRAW_2D, false, -570.0, -130.0, 0.0, 0.0, ColorConstants.black, "A full-blown Gantt-chart with severtal GanttRow elements, scrolling and axis labels", _text_Description_Font, ALIGNMENT_LEFT);
        text_Description.setVisible(false);
        rec_FrameVariables = new com.anylogic.engine.presentation.ShapeRoundedRectangle(false, -280.0, -79.86, 0.0, ColorConstants.black, ColorConstants.lemonChiffon, 290.0, 307.582, 10.0, 1.0, LINE_STYLE_SOLID);
        rec_FrameVariables.setVisible(false);
        text_Title_Variables = new com.anylogic.engine.presentation.ShapeText(SHAPE_DRAW_2D, false, -140.0, -70.0, 0.0, 0.0, ColorConstants.black, "Variables & constants", _text_Title_Variables_Font, ALIGNMENT_CENTER);
        text_Title_Variables.setVisible(false);
        rec_FrameParameters = new com.anylogic.engine.presentation.ShapeRoundedRectangle(false, 20.0, -79.86, 0.0, ColorConstants.black, ColorConstants.lightSteelBlue, 290.0, 369.86, 10.0, 1.0, LINE_STYLE_SOLID);
        rec_FrameParameters.setVisible(false);
        text_Title_Parameters = new com.anylogic.engine.presentation.ShapeText(SHAPE_DRAW_2D, false, 160.0, -70.0, 0.0, 0.0, ColorConstants.black, "Parameters", _text_Title_Parameters_Font, ALIGNMENT_CENTER);
        text_Title_Parameters.setVisible(false);
        rec_FrameAgents = new com.anylogic.engine.presentation.ShapeRoundedRectangle(false, 320.0, -79.86, 0.0, ColorConstants.black, ColorConstants.darkSalmon, 290.0, 307.582, 10.0, 1.0, LINE_STYLE_SOLID);
        rec_FrameAgents.setVisible(false);
        text_Title_Agents = new com.anylogic.engine.presentation.ShapeText(SHAPE_DRAW_2D, false, 460.0, -70.0, 0.0, 0.0, ColorConstants.black, "Agents & agent links", _text_Title_Agents_Font, ALIGNMENT_CENTER);
        text_Title_Agents.setVisible(false);
        icon_Gantt1 = new com.anylogic.engine.presentation.ShapeRectangle(SHAPE_DRAW_2D, true, -13.0, -10.0, 0.0, 0.0, ColorConstants.black, ColorConstants.white, 26.0, 5.0, 10.0, 1.5, LINE_STYLE_DASHED);
        icon_Gantt2 = new com.anylogic.engine.presentation.ShapeRectangle(SHAPE_DRAW_2D, true, -13.0, -3.0, 0.0, 0.0, ColorConstants.black, ColorConstants.white, 17.0, 5.0, 10.0, 1.5, LINE_STYLE_DASHED);
        icon_Gantt3 = new com.anylogic.engine.presentation.ShapeRectangle(SHAPE_DRAW_2D, true, -13.0, 4.0, 0.0, 0.0, ColorConstants.black, ColorConstants.white, 21.0, 5.0, 10.0, 1.5, LINE_STYLE_DASHED);
        // Each control image forwards its click to onShapeClick with its own id and index 0, so
        // all view changes go through that one switch.
        im_ZoomIn = new com.anylogic.engine.presentation.ShapeImage(this, SHAPE_DRAW_2D, true, -145.0, 10.0, 0.0, 0.0, 48.0, 48.0, "/dorvivo/", new String[] {"icon_ZoomIn.png"}) {
            @AnyLogicInternalCodegenAPI
            public boolean onClick(double clickx, double clicky) {
                return GanttChart.this.onShapeClick(_im_ZoomIn, 0, clickx, clicky);
            }

            private static final long serialVersionUID = -8646309483035065908L;
        };

        im_ZoomOut = new com.anylogic.engine.presentation.ShapeImage(this, SHAPE_DRAW_2D, true, -195.0, 10.0, 0.0, 0.0, 48.0, 48.0, "/dorvivo/", new String[] {"icon_ZoomOut.png"}) {
            @AnyLogicInternalCodegenAPI
            public boolean onClick(double clickx, double clicky) {
                return GanttChart.this.onShapeClick(_im_ZoomOut, 0, clickx, clicky);
            }

            private static final long serialVersionUID = -8646309483034999412L;
        };

        im_Reset = new com.anylogic.engine.presentation.ShapeImage(this, SHAPE_DRAW_2D, true, -85.0, 10.0, 0.0, 0.0, 48.0, 48.0, "/dorvivo/", new String[] {"icon_Reset.png"}) {
            @AnyLogicInternalCodegenAPI
            public boolean onClick(double clickx, double clicky) {
                return GanttChart.this.onShapeClick(_im_Reset, 0, clickx, clicky);
            }

            private static final long serialVersionUID = -8646309483034983987L;
        };

        // Uses the same image as PanRightMost, rotated by PI so it points the other way. The other
        // arrows reuse images the same way with quarter-turn rotations.
        im_PanLeftMost = new com.anylogic.engine.presentation.ShapeImage(this, SHAPE_DRAW_2D, true, 25.0, 60.0, 0.0, Math.PI, 48.0, 48.0, "/dorvivo/", new String[] {"icon_SkipToEnd.png"}) {
            @AnyLogicInternalCodegenAPI
            public boolean onClick(double clickx, double clicky) {
                return GanttChart.this.onShapeClick(_im_PanLeftMost, 0, clickx, clicky);
            }

            private static final long serialVersionUID = -8646309483035049527L;
        };

        im_PanRightMost = new com.anylogic.engine.presentation.ShapeImage(this, SHAPE_DRAW_2D, true, 145.0, 12.0, 0.0, 0.0, 48.0, 48.0, "/dorvivo/", new String[] {"icon_SkipToEnd.png"}) {
            @AnyLogicInternalCodegenAPI
            public boolean onClick(double clickx, double clicky) {
                return GanttChart.this.onShapeClick(_im_PanRightMost, 0, clickx, clicky);
            }

            private static final long serialVersionUID = -8646309483034978935L;
        };

        im_PanRight = new com.anylogic.engine.presentation.ShapeImage(this, SHAPE_DRAW_2D, true, 85.0, 12.0, 0.0, 0.0, 48.0, 48.0, "/dorvivo/", new String[] {"icon_FatsForward.png"}) {
            @AnyLogicInternalCodegenAPI
            public boolean onClick(double clickx, double clicky) {
                return GanttChart.this.onShapeClick(_im_PanRight, 0, clickx, clicky);
            }

            private static final long serialVersionUID = -8646309483034733351L;
        };

        im_PanLeft = new com.anylogic.engine.presentation.ShapeImage(this, SHAPE_DRAW_2D, true, 85.0, 60.0, 0.0, Math.PI, 48.0, 48.0, "/dorvivo/", new String[] {"icon_FatsForward.png"}) {
            @AnyLogicInternalCodegenAPI
            public boolean onClick(double clickx, double clicky) {
                return GanttChart.this.onShapeClick(_im_PanLeft, 0, clickx, clicky);
            }

            private static final long serialVersionUID = -8646309483034983207L;
        };

        im_ResetRows = new com.anylogic.engine.presentation.ShapeImage(this, SHAPE_DRAW_2D, true, 10.0, -30.0, 0.0, 0.0, 48.0, 48.0, "/dorvivo/", new String[] {"icon_Reset.png"}) {
            @AnyLogicInternalCodegenAPI
            public boolean onClick(double clickx, double clicky) {
                return GanttChart.this.onShapeClick(_im_ResetRows, 0, clickx, clicky);
            }

            private static final long serialVersionUID = -8646309483034716963L;
        };

        // A rotation of PI/2 points this image down; the up images use PI*1.5.
        im_PanDown = new com.anylogic.engine.presentation.ShapeImage(this, SHAPE_DRAW_2D, true, 60.0, 30.0, 0.0, Math.PI/2, 48.0, 48.0, "/dorvivo/", new String[] {"icon_FatsForward.png"}) {
            @AnyLogicInternalCodegenAPI
            public boolean onClick(double clickx, double clicky) {
                return GanttChart.this.onShapeClick(_im_PanDown, 0, clickx, clicky);
            }

            private static final long serialVersionUID = -8646309483034716964L;
        };

        im_PanDownMost = new com.anylogic.engine.presentation.ShapeImage(this, SHAPE_DRAW_2D, true, 60.0, 80.0, 0.0, Math.PI/2, 48.0, 48.0, "/dorvivo/", new String[] {"icon_SkipToEnd.png"}) {
            @AnyLogicInternalCodegenAPI
            public boolean onClick(double clickx, double clicky) {
                return GanttChart.this.onShapeClick(_im_PanDownMost, 0, clickx, clicky);
            }

            private static final long serialVersionUID = -8646309483035048756L;
        };

        im_PanUpMost = new com.anylogic.engine.presentation.ShapeImage(this, SHAPE_DRAW_2D, true, 10.0, -90.0, 0.0, Math.PI*1.5, 48.0, 48.0, "/dorvivo/", new String[] {"icon_SkipToEnd.png"}) {
            @AnyLogicInternalCodegenAPI
            public boolean onClick(double clickx, double clicky) {
                return GanttChart.this.onShapeClick(_im_PanUpMost, 0, clickx, clicky);
            }

            private static final long serialVersionUID = -8646309483035060788L;
        };

        im_PanUp = new com.anylogic.engine.presentation.ShapeImage(this, SHAPE_DRAW_2D, true, 10.0, -40.0, 0.0, Math.PI*1.5, 48.0, 48.0, "/dorvivo/", new String[] {"icon_FatsForward.png"}) {
            @AnyLogicInternalCodegenAPI
            public boolean onClick(double clickx, double clicky) {
                return GanttChart.this.onShapeClick(_im_PanUp, 0, clickx, clicky);
            }

            private static final long serialVersionUID = -8646309483034718056L;
        };

        // Replicated shape whose count is read from _line17_Replication. Each copy is built with
        // static properties and then positioned by its index.
        line17 = new com.anylogic.engine.presentation.ReplicatedShape<com.anylogic.engine.presentation.ShapeLine>() {
            public Class<com.anylogic.engine.presentation.ShapeLine> getShapeClass() {
                return com.anylogic.engine.presentation.ShapeLine.class;
            }

            public int getReplication() {
                return _line17_Replication();
            }

            @Override
            public com.anylogic.engine.presentation.ShapeLine createShapeWithStaticProperties_xjal(final int index) {
                com.anylogic.engine.presentation.ShapeLine _e = _line17_createShapeWithStaticProperties_xjal(index);
                return _e;
            }

            @Override
            public void setShapeDynamicProperties_xjal(com.anylogic.engine.presentation.ShapeLine shape, final int index) {
                _line17_SetDynamicParams_xjal(shape, index);
            }

            private static final long serialVersionUID = -8646309483114671719L;
        };

        // Same pattern for the axis labels. Both replicated sets create their shapes in doCreate,
        // after the presentation is initialised.
        text_TimeAxisEntries = new com.anylogic.engine.presentation.ReplicatedShape<com.anylogic.engine.presentation.ShapeText>() {
            public Class<com.anylogic.engine.presentation.ShapeText> getShapeClass() {
                return com.anylogic.engine.presentation.ShapeText.class;
            }

            public int getReplication() {
                return _text_TimeAxisEntries_Replication();
            }

            @Override
            public com.anylogic.engine.presentation.ShapeText createShapeWithStaticProperties_xjal(final int index) {
                com.anylogic.engine.presentation.ShapeText _e = _text_TimeAxisEntries_createShapeWithStaticProperties_xjal(index);
                return _e;
            }

            @Override
            public void setShapeDynamicProperties_xjal(com.anylogic.engine.presentation.ShapeText shape, final int index) {
                _text_TimeAxisEntries_SetDynamicParams_xjal(shape, index);
            }

            private static final long serialVersionUID = -8646309483114671719L;
        };

        // The initial text is replaced by the computed edge value on each update.
        text_AxisTime_LeftEdge = new com.anylogic.engine.presentation.ShapeText(SHAPE_DRAW_2D, true, 0.0, 250.0, 0.0, 0.0, ColorConstants.black, "Day", _text_AxisTime_LeftEdge_Font, ALIGNMENT_LEFT) {
            @Override
            public void updateDynamicProperties() {
                _text_AxisTime_LeftEdge_SetDynamicParams_xjal(this);
                super.updateDynamicProperties();
            }

            private static final long serialVersionUID = -8646309484378009143L;
        };

        text_AxisTime_RightEdge = new com.anylogic.engine.presentation.ShapeText(SHAPE_DRAW_2D, true, 670.0, 250.0, 0.0, 0.0, ColorConstants.black, "Day", _text_AxisTime_RightEdge_Font, ALIGNMENT_RIGHT) {
            @Override
            public void updateDynamicProperties() {
                _text_AxisTime_RightEdge_SetDynamicParams_xjal(this);
                super.updateDynamicProperties();
            }

            private static final long serialVersionUID = -8646309484377226039L;
        };

    }

    @AnyLogicInternalCodegenAPI
    private void _createPersistentElementsAP0_xjal() {
        // Created in doCreate, not with the other shapes in the constructor path. It draws each
        // member of pop_GanttRows through
        // _pop_GanttRows_presentation_createShapeWithStaticProperties_xjal.
        pop_GanttRows_presentation = new com.anylogic.engine.presentation.ShapeAgentPopulationGroup(this, SHAPE_DRAW_2D, true, pop_GanttRows) {
            public com.anylogic.engine.presentation.ShapeEmbeddedObjectPresentation createShapeWithStaticProperties_xjal(com.anylogic.engine.Agent _a, final int index) {
                com.anylogic.engine.presentation.ShapeEmbeddedObjectPresentation _e = _pop_GanttRows_presentation_createShapeWithStaticProperties_xjal(_a, index);
                return _e;
            }

            private static final long serialVersionUID = -8646309483114479399L;
        };

        // The group takes the shape objects created in _createPersistentElementsBP0_xjal, so that
        // method has to have run first. It does, since it runs from the constructor path while
        // this one runs in doCreate.
        gr_SetupElements = new com.anylogic.engine.presentation.ShapeGroup(this, SHAPE_DRAW_2D, false, 790.0, -330.0, 0.0, 0.0, new Object[] {rec_FrameMain, rec_FrameFunctions, text_Title_Functions, text_FrameHeading, text_Description, rec_FrameVariables, text_Title_Variables, rec_FrameParameters, text_Title_Parameters, rec_FrameAgents, text_Title_Agents});
        gr_SetupElements.setVisible(false);
        // Groups the seven time controls so that one visibility flag and one position move them
        // together.
        gr_Controls_Time = new com.anylogic.engine.presentation.ShapeGroup(this, SHAPE_DRAW_2D, true, 360.0, 240.0, 0.0, 0.0, new Object[] {im_ZoomIn, im_ZoomOut, im_Reset, im_PanLeftMost, im_PanRightMost, im_PanRight, im_PanLeft}) {
            @Override
            public void updateDynamicProperties() {
                _gr_Controls_Time_SetDynamicParams_xjal(this);
                super.updateDynamicProperties();
            }

            private static final long serialVersionUID = -8646309483052870439L;
        };

        // Groups the five row controls in the same way, positioned and shown by
        // p_ShowControlsRows.
        gr_Controls_Rows = new com.anylogic.engine.presentation.ShapeGroup(this, SHAPE_DRAW_2D, true, 660.0, 140.0, 0.0, 0.0, new Object[] {im_ResetRows, im_PanDown, im_PanDownMost, im_PanUpMost, im_PanUp}) {
            @Override
            public void updateDynamicProperties() {
                _gr_Controls_Rows_SetDynamicParams_xjal(this);
                super.updateDynamicProperties();
            }

            private static final long serialVersionUID = -8646309484439890488L;
        };

    }

    @AnyLogicInternalCodegenAPI
    private void _createPersistentElementsBS0_xjal() {
    }

    @AnyLogicInternalCodegenAPI
    private void instantiatePersistentElements_xjal() {
        // The level exists before the shapes are created. The level array is built once here and
        // is returned as is by getLevels.
        level = new com.anylogic.engine.markup.Level(this, "level", SHAPE_DRAW_2D3D, 0.0, true, true);
        _getLevels_xjal = (com.anylogic.engine.markup.Level[]) com.anylogic.engine.UtilitiesArray.concatenateArrays(super.getLevels(), new com.anylogic.engine.markup.Level[] {level});

        _createPersistentElementsBP0_xjal();
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup getPresentationShape() {
        return presentation;
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public com.anylogic.engine.presentation.ShapeModelElementsGroup getModelElementsShape() {
        return icon;
    }

    /**
     * Engine constructor. It builds the level and the constructor-time shapes immediately;
     * parameters, rows and the rest of the presentation follow in doCreate.
     */
    public GanttChart(com.anylogic.engine.Engine engine, com.anylogic.engine.Agent owner, com.anylogic.engine.AgentList<? extends GanttChart> ownerPopulation) {
        super(engine, owner, ownerPopulation);
        instantiateBaseStructureThis_xjal();
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public void onOwnerChanged_xjal() {
        super.onOwnerChanged_xjal();
        setupReferences_xjal();
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public void instantiateBaseStructure_xjal() {
        // Rebuilding the base structure repeats the same instantiatePersistentElements_xjal and
        // setupReferences_xjal steps as the engine constructor.
        super.instantiateBaseStructure_xjal();
        instantiateBaseStructureThis_xjal();
    }

    @AnyLogicInternalCodegenAPI
    private void instantiateBaseStructureThis_xjal() {
        instantiatePersistentElements_xjal();
        setupReferences_xjal();
    }

    @AnyLogicInternalCodegenAPI
    private void setupReferences_xjal() {
    }

    /**
     * Unlike the engine constructor, this one does not call instantiateBaseStructureThis_xjal.
     */
    public GanttChart() {
    }

    /**
     * Returns {@code null} by default
     */
    @AnyLogicInternalCodegenAPI
    public Settings _p_Settings_DefaultValue_xjal() {
        final GanttChart self = this;
        // The default settings object is null. f_SanityCheckSetup does not check it, so
        // f_setRectangles passes whatever p_Settings holds to getSettings.
        return null;
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_Settings() {
        onChange_p_Settings_xjal(this.p_Settings);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_Settings_xjal(Settings oldValue) {
        // Every parameter's change hook hands its own name to f_ThrowParamError. Changes made
        // through the set_ methods, or through setParameter with the change flag, therefore go
        // through that call.
        f_ThrowParamError("p_Settings");
    }

    /**
     * Setter pattern shared by all parameters. An identical value (== for objects and primitives
     * alike) returns at once. Otherwise the field is written first, the old value goes to the
     * change hook, and then onChange runs. For objects, an equal but distinct instance still
     * counts as a change.
     */
    public void set_p_Settings(Settings value) {
        if(value == this.p_Settings) {
            return ;
        }
        Settings _oldValue_xjal = this.p_Settings;
        this.p_Settings = value;
        onChange_p_Settings_xjal(_oldValue_xjal);
        onChange();
    }

    /**
     * Returns {@code null} by default
     */
    @AnyLogicInternalCodegenAPI
    public GanttRow[] _p_InitialRows_DefaultValue_xjal() {
        final GanttChart self = this;
        return null;
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_InitialRows() {
        onChange_p_InitialRows_xjal(this.p_InitialRows);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_InitialRows_xjal(GanttRow[] oldValue) {
        f_ThrowParamError("p_InitialRows");
    }

    public void set_p_InitialRows(GanttRow[] value) {
        if(value == this.p_InitialRows) {
            return ;
        }
        GanttRow[] _oldValue_xjal = this.p_InitialRows;
        this.p_InitialRows = value;
        onChange_p_InitialRows_xjal(_oldValue_xjal);
        onChange();
    }

    /**
     * Returns {@code 1700.0} by default
     */
    @AnyLogicInternalCodegenAPI
    public double _p_ChartWidth_DefaultValue_xjal() {
        final GanttChart self = this;
        // Default width of 1700 px. With 10 axis entries this gives the 154.5 px spacing used by
        // f_getPosX_AxisTimeEntry.
        return 1700.0;
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_ChartWidth() {
        onChange_p_ChartWidth_xjal(this.p_ChartWidth);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_ChartWidth_xjal(double oldValue) {
        f_ThrowParamError("p_ChartWidth");
    }

    public void set_p_ChartWidth(double value) {
        if(value == this.p_ChartWidth) {
            return ;
        }
        double _oldValue_xjal = this.p_ChartWidth;
        this.p_ChartWidth = value;
        onChange_p_ChartWidth_xjal(_oldValue_xjal);
        onChange();
    }

    /**
     * Returns {@code 540.0} by default
     */
    @AnyLogicInternalCodegenAPI
    public double _p_ChartHeight_DefaultValue_xjal() {
        final GanttChart self = this;
        // Default height of 540 px. With a 25 + 5 row pitch this gives 17 visible row slots.
        return 540.0;
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_ChartHeight() {
        onChange_p_ChartHeight_xjal(this.p_ChartHeight);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_ChartHeight_xjal(double oldValue) {
        f_ThrowParamError("p_ChartHeight");
    }

    public void set_p_ChartHeight(double value) {
        if(value == this.p_ChartHeight) {
            return ;
        }
        double _oldValue_xjal = this.p_ChartHeight;
        this.p_ChartHeight = value;
        onChange_p_ChartHeight_xjal(_oldValue_xjal);
        onChange();
    }

    /**
     * Returns {@code 25.0} by default
     */
    @AnyLogicInternalCodegenAPI
    public double _p_BarHeight_DefaultValue_xjal() {
        final GanttChart self = this;
        // Default bar height of 25, above the minimum of 20 checked at startup.
        return 25.0;
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_BarHeight() {
        onChange_p_BarHeight_xjal(this.p_BarHeight);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_BarHeight_xjal(double oldValue) {
        f_ThrowParamError("p_BarHeight");
    }

    public void set_p_BarHeight(double value) {
        if(value == this.p_BarHeight) {
            return ;
        }
        double _oldValue_xjal = this.p_BarHeight;
        this.p_BarHeight = value;
        onChange_p_BarHeight_xjal(_oldValue_xjal);
        onChange();
    }

    /**
     * Returns {@code 5.0} by default
     */
    @AnyLogicInternalCodegenAPI
    public double _p_BarGap_DefaultValue_xjal() {
        final GanttChart self = this;
        // Default gap of 5 px. A gap of 0 is accepted, and negative values are rejected at
        // startup.
        return 5.0;
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_BarGap() {
        onChange_p_BarGap_xjal(this.p_BarGap);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_BarGap_xjal(double oldValue) {
        f_ThrowParamError("p_BarGap");
    }

    public void set_p_BarGap(double value) {
        if(value == this.p_BarGap) {
            return ;
        }
        double _oldValue_xjal = this.p_BarGap;
        this.p_BarGap = value;
        onChange_p_BarGap_xjal(_oldValue_xjal);
        onChange();
    }

    /**
     * Returns {@code 10} by default
     */
    @AnyLogicInternalCodegenAPI
    public int _p_NumTimeAxisEntries_DefaultValue_xjal() {
        final GanttChart self = this;
        // Ten labelled ticks between the two edge labels, which makes eleven equal intervals.
        return 10;
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_NumTimeAxisEntries() {
        onChange_p_NumTimeAxisEntries_xjal(this.p_NumTimeAxisEntries);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_NumTimeAxisEntries_xjal(int oldValue) {
        f_ThrowParamError("p_NumTimeAxisEntries");
    }

    public void set_p_NumTimeAxisEntries(int value) {
        if(value == this.p_NumTimeAxisEntries) {
            return ;
        }
        int _oldValue_xjal = this.p_NumTimeAxisEntries;
        this.p_NumTimeAxisEntries = value;
        onChange_p_NumTimeAxisEntries_xjal(_oldValue_xjal);
        onChange();
    }

    /**
     * Returns {@code 1} by default
     */
    @AnyLogicInternalCodegenAPI
    public int _p_AxisPrecision_DefaultValue_xjal() {
        final GanttChart self = this;
        // One decimal place for label values that are not whole numbers.
        return 1;
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_AxisPrecision() {
        onChange_p_AxisPrecision_xjal(this.p_AxisPrecision);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_AxisPrecision_xjal(int oldValue) {
        f_ThrowParamError("p_AxisPrecision");
    }

    public void set_p_AxisPrecision(int value) {
        if(value == this.p_AxisPrecision) {
            return ;
        }
        int _oldValue_xjal = this.p_AxisPrecision;
        this.p_AxisPrecision = value;
        onChange_p_AxisPrecision_xjal(_oldValue_xjal);
        onChange();
    }

    /**
     * Returns transparent by default
     */
    @AnyLogicInternalCodegenAPI
    public Color _p_ColorFrame_DefaultValue_xjal() {
        final GanttChart self = this;
        // Transparent, which passes the not-null frame colour check.
        return ColorConstants.transparent;
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_ColorFrame() {
        onChange_p_ColorFrame_xjal(this.p_ColorFrame);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_ColorFrame_xjal(Color oldValue) {
        f_ThrowParamError("p_ColorFrame");
    }

    public void set_p_ColorFrame(Color value) {
        if(value == this.p_ColorFrame) {
            return ;
        }
        Color _oldValue_xjal = this.p_ColorFrame;
        this.p_ColorFrame = value;
        onChange_p_ColorFrame_xjal(_oldValue_xjal);
        onChange();
    }

    @Override
    public void setParametersToDefaultValues() {
        super.setParametersToDefaultValues();
        p_Settings = _p_Settings_DefaultValue_xjal();
        p_InitialRows = _p_InitialRows_DefaultValue_xjal();
        p_ChartWidth = _p_ChartWidth_DefaultValue_xjal();
        p_ChartHeight = _p_ChartHeight_DefaultValue_xjal();
        p_BarHeight = _p_BarHeight_DefaultValue_xjal();
        p_BarGap = _p_BarGap_DefaultValue_xjal();
        p_NumTimeAxisEntries = _p_NumTimeAxisEntries_DefaultValue_xjal();
        p_AxisPrecision = _p_AxisPrecision_DefaultValue_xjal();
        p_ColorFrame = _p_ColorFrame_DefaultValue_xjal();
    }

    @Override
    public boolean setParameter(String _name_xjal, Object _value_xjal, boolean _callOnChange_xjal) {
        // With _callOnChange_xjal true the value goes through the setter and its hook; with false
        // only the field is written. Numeric values are read through Number, so an Integer or a
        // Double works for any numeric parameter, and intValue truncates a fractional value for
        // the two int parameters. Unknown names go to the superclass.
        switch (_name_xjal) {
            case "p_Settings":
                if (_callOnChange_xjal) {
                    set_p_Settings((Settings) _value_xjal);
                } else {
                    p_Settings = (Settings) _value_xjal;
                }
                return true;
            case "p_InitialRows":
                if (_callOnChange_xjal) {
                    set_p_InitialRows((GanttRow[]) _value_xjal);
                } else {
                    p_InitialRows = (GanttRow[]) _value_xjal;
                }
                return true;
            case "p_ChartWidth":
                if (_callOnChange_xjal) {
                    set_p_ChartWidth(((Number) _value_xjal).doubleValue());
                } else {
                    p_ChartWidth = ((Number) _value_xjal).doubleValue();
                }
                return true;
            case "p_ChartHeight":
                if (_callOnChange_xjal) {
                    set_p_ChartHeight(((Number) _value_xjal).doubleValue());
                } else {
                    p_ChartHeight = ((Number) _value_xjal).doubleValue();
                }
                return true;
            case "p_BarHeight":
                if (_callOnChange_xjal) {
                    set_p_BarHeight(((Number) _value_xjal).doubleValue());
                } else {
                    p_BarHeight = ((Number) _value_xjal).doubleValue();
                }
                return true;
            case "p_BarGap":
                if (_callOnChange_xjal) {
                    set_p_BarGap(((Number) _value_xjal).doubleValue());
                } else {
                    p_BarGap = ((Number) _value_xjal).doubleValue();
                }
                return true;
            case "p_NumTimeAxisEntries":
                if (_callOnChange_xjal) {
                    set_p_NumTimeAxisEntries(((Number) _value_xjal).intValue());
                } else {
                    p_NumTimeAxisEntries = ((Number) _value_xjal).intValue();
                }
                return true;
            case "p_AxisPrecision":
                if (_callOnChange_xjal) {
                    set_p_AxisPrecision(((Number) _value_xjal).intValue());
                } else {
                    p_AxisPrecision = ((Number) _value_xjal).intValue();
                }
                return true;
            case "p_ColorFrame":
                if (_callOnChange_xjal) {
                    set_p_ColorFrame((Color) _value_xjal);
                } else {
                    p_ColorFrame = (Color) _value_xjal;
                }
                return true;
            default:
                return super.setParameter(_name_xjal, _value_xjal, _callOnChange_xjal);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getParameter(String _name_xjal) {
        Object _result_xjal;
        // Primitive fields are boxed into Double or Integer. Because the cast to T is unchecked,
        // requesting a mismatched type fails with a ClassCastException where the caller uses the
        // result.
        switch (_name_xjal) {
            case "p_Settings": _result_xjal = p_Settings; break;
            case "p_InitialRows": _result_xjal = p_InitialRows; break;
            case "p_ChartWidth": _result_xjal = p_ChartWidth; break;
            case "p_ChartHeight": _result_xjal = p_ChartHeight; break;
            case "p_BarHeight": _result_xjal = p_BarHeight; break;
            case "p_BarGap": _result_xjal = p_BarGap; break;
            case "p_NumTimeAxisEntries": _result_xjal = p_NumTimeAxisEntries; break;
            case "p_AxisPrecision": _result_xjal = p_AxisPrecision; break;
            case "p_ColorFrame": _result_xjal = p_ColorFrame; break;
            default: _result_xjal = super.getParameter(_name_xjal); break;
        }
        return (T) _result_xjal;
    }

    @AnyLogicInternalCodegenAPI
    private static String[] _parameterNames_xjal;

    @Override
    public String[] getParameterNames() {
        // Names are built on the first call and kept in a static field shared by all charts: the
        // superclass names followed by this class's nine parameters in declaration order.
        String[] result = _parameterNames_xjal;
        if (result == null) {
            List<String> list = new ArrayList<>(Arrays.asList(super.getParameterNames()));
            list.add("p_Settings");
            list.add("p_InitialRows");
            list.add("p_ChartWidth");
            list.add("p_ChartHeight");
            list.add("p_BarHeight");
            list.add("p_BarGap");
            list.add("p_NumTimeAxisEntries");
            list.add("p_AxisPrecision");
            list.add("p_ColorFrame");
            result = list.toArray(new String[list.size()]);
            _parameterNames_xjal = result;
        }
        return result;
    }

    /**
     * Constructor with parameter setting.
     */
    public GanttChart(Settings p_Settings, GanttRow[] p_InitialRows, double p_ChartWidth, double p_ChartHeight, double p_BarHeight, double p_BarGap, int p_NumTimeAxisEntries, int p_AxisPrecision, Color p_ColorFrame) {
        // Marks the parameters as set and assigns all nine directly, without the setters, so no
        // change hooks run. This constructor builds no shapes.
        markParametersAreSet();
        this.p_Settings = p_Settings;
        this.p_InitialRows = p_InitialRows;
        this.p_ChartWidth = p_ChartWidth;
        this.p_ChartHeight = p_ChartHeight;
        this.p_BarHeight = p_BarHeight;
        this.p_BarGap = p_BarGap;
        this.p_NumTimeAxisEntries = p_NumTimeAxisEntries;
        this.p_AxisPrecision = p_AxisPrecision;
        this.p_ColorFrame = p_ColorFrame;
    }

    @AnyLogicInternalCodegenAPI
    private void instantiatePopulations_xjal() {
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public void doCreate() {
        // Runs in this order: view state is reset, the row population group and control groups are
        // built from the constructor-time shapes, the level is filled and initialised, the
        // presentation is initialised, and then the replicated axis labels and grid lines create
        // their shapes.
        super.doCreate();
        instantiatePopulations_xjal();
        setupPlainVariables_GanttChart_xjal();
        _createPersistentElementsAP0_xjal();
        _initialize_level_xjal();
        level.initialize();
        presentation.initialize_xjal(false, false, new Object[] {level});
        text_TimeAxisEntries.createShapes();
        line17.createShapes();
        instantiatePopulations_xjal();
        // The icon is built from the three small rectangles and offset by -10 on both axes.
        icon.initialize_xjal( (ModelElementDescriptorUtils[])getElementProperty("dorvivo.GanttChart.icon", "modelElementDescriptors"), false, true, new Object[] {icon_Gantt1, icon_Gantt2, icon_Gantt3});
        icon.setIconOffsets(-10.0, -10.0);
        // Rows already in the population at this point receive GanttRow defaults and are created
        // as embedded agents. Rows added later are created in add_pop_GanttRows instead.
        for(int i=0; i < pop_GanttRows.size(); i++) {
            GanttRow _a = pop_GanttRows.get(i);
            setupParameters_pop_GanttRows_xjal(_a, i, null);
            doBeforeCreate_pop_GanttRows_xjal(_a, i, null);
            _a.createAsEmbedded();
        }
        setupInitialConditions_xjal(GanttChart.class);
        _createPersistentElementsBS0_xjal();
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public void doStart() {
        super.doStart();
        // Starts each row present at this point as an embedded agent. Rows added later are started
        // in add_pop_GanttRows.
        for(com.anylogic.engine.Agent embeddedObject : pop_GanttRows) {
            embeddedObject.startAsEmbedded();
        }
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public void onStartup() {
        super.onStartup();
        // Validation runs before the background colour is read and before rows are added, so a
        // failed check is reported before any row exists.
        f_SanityCheckSetup();
        f_setRectangles();
        f_RegisterShape(v_StackingLayer);
        f_RegisterForDemo(v_IsAllowedInDemo);
        // A null array adds nothing. Each entry serves only as a template: a new row is created
        // from its name and p_DataInitial, with the chart's settings and frame colour. Entries
        // whose name repeats an earlier one are skipped by addGanttRow.
        if (p_InitialRows != null) {
            for(GanttRow currRow : p_InitialRows) {
                addGanttRow(currRow.getNameOfGanttRow(), currRow.p_DataInitial);
            }
        }
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public void setupPlainVariables_xjal() {
        super.setupPlainVariables_xjal();
        setupPlainVariables_GanttChart_xjal();
    }

    @AnyLogicInternalCodegenAPI
    private void setupPlainVariables_GanttChart_xjal() {
        // Zoom 1 and both offsets at 0 give the unscrolled, unzoomed view; these are also the
        // values the two reset images restore.
        this.v_ZoomFactor = 1;
        this.v_Offset_Time = 0;
        this.v_Offset_Rows = 0;
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public java.util.List<Object> getEmbeddedObjects() {
        // The superclass may return null, in which case a new list is made. The row population is
        // appended so the engine treats the rows as embedded objects.
        java.util.List<Object> list = super.getEmbeddedObjects();
        if (list == null) list = new java.util.LinkedList<>();
        list.add(pop_GanttRows);
        return list;
    }

    @Override
    public com.anylogic.engine.AgentList<? extends GanttChart> getPopulation() {
        return (com.anylogic.engine.AgentList<? extends GanttChart>) super.getPopulation();
    }

    @Override
    public java.util.List<? extends GanttChart> agentsInRange(double distance) {
        return (java.util.List<? extends GanttChart>) super.agentsInRange(distance);
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public void onDestroy() {
        // Rows are destroyed before the chart itself, whereas in doFinish the chart finishes
        // before its rows.
        for(com.anylogic.engine.Agent _item : pop_GanttRows) {
            _item.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public void doFinish() {
        super.doFinish();
        for(com.anylogic.engine.Agent _item : pop_GanttRows) {
            _item.doFinish();
        }
    }

    private static final long serialVersionUID = -8646309483098947427L;

    @AnyLogicInternalCodegenAPI
    protected static final int _STATECHART_COUNT_xjal = 0;

    /**
     * Built once per class from GanttChart.class and returned by getElementDesciptors for every
     * instance.
     */
    private static Map<String, com.anylogic.engine.elements.IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(GanttChart.class);

    @Override
    @com.anylogic.engine.AnyLogicInternalCodegenAPI
    public Map<String, com.anylogic.engine.elements.IElementDescriptor> getElementDesciptors() {
        return elementDesciptors_xjal;
    }

    @AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
    public static final Scale scale = new Scale(10.0);

    @Override
    public Scale getScale() {
        return scale;
    }

    private static final AgentAnimationSettings _pop_GanttRows_animationSettings_xjal = new AgentAnimationSettings

        (1000L, 1000000000L);

    @Override
    public String getNameOf(com.anylogic.engine.Agent ao) {
        return super.getNameOf(ao);
    }

    @Override
    public AgentAnimationSettings getAnimationSettingsOf(com.anylogic.engine.Agent ao) {
        return super.getAnimationSettingsOf(ao);
    }

    @Override
    public String getNameOf(com.anylogic.engine.AgentList<?> aolist) {
        // Only pop_GanttRows is named here, matched by identity; other lists fall back to the
        // superclass.
        if (aolist == pop_GanttRows) {
            return "pop_GanttRows";
        }
        return super.getNameOf(aolist);
    }

    @Override
    public AgentAnimationSettings getAnimationSettingsOf(com.anylogic.engine.AgentList<?> aolist) {
        if (aolist == pop_GanttRows) {
            return _pop_GanttRows_animationSettings_xjal;
        }
        return super.getAnimationSettingsOf(aolist);
    }

    public GanttRow pop_GanttRows(int index) {
        return pop_GanttRows.get(index);
    }
    
    /**
     * Takes the current size as the new index, which matches the row's position because
     * instantiate appends it. Parameters come from GanttRow's defaults through
     * callSetupParameters, and then create and start run.
     */
    public GanttRow add_pop_GanttRows() {
        int index = pop_GanttRows.size();
        GanttRow _result_xjal = instantiate_pop_GanttRows_xjal(index);
        pop_GanttRows.callSetupParameters(_result_xjal, index);
        pop_GanttRows.callCreate(_result_xjal, index);
        _result_xjal.start();
        return _result_xjal;
    }


    /**
     * Unlike the no-argument form, this one marks the parameters as set and writes the four values
     * directly, skipping setupParameters_pop_GanttRows_xjal, so the caller's values are kept.
     * addGanttRow uses this form.
     */
    public GanttRow add_pop_GanttRows(Settings p_Settings, String p_Name, java.util.ArrayList<GanttEntry> p_DataInitial, Color p_ColorFrame) {
        int index = pop_GanttRows.size();
        GanttRow _result_xjal = instantiate_pop_GanttRows_xjal(index);
        _result_xjal.markParametersAreSet();
        _result_xjal.p_Settings = p_Settings;
        _result_xjal.p_Name = p_Name;
        _result_xjal.p_DataInitial = p_DataInitial;
        _result_xjal.p_ColorFrame = p_ColorFrame;
        pop_GanttRows.callCreate(_result_xjal, index);
        _result_xjal.start();
        return _result_xjal;
    }

    public boolean remove_pop_GanttRows(GanttRow object) {
        // Returns false with no other effect when the row is not in the population. Otherwise it
        // removes the row from the list, detaches it from the flowchart and marks it destroyed.
        // Later rows then move up one slot because their getIndex drops by one.
        if (!pop_GanttRows._remove(object)) return false;
        object.removeFromFlowchart();
        object.setDestroyed();
        return true;
    }


}
