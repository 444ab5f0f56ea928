/*
 * Draws the distribution of a list of integers as an AnyLogic agent that owns two overlapping
 * charts, a bar chart and a histogram, and shows one at a time. Data enters through addData or
 * addValue, and the x range through the setXAxis methods. Each of these stores its input and calls
 * refresh, which empties both charts, widens the stored range to cover the data and redraws. A
 * range that is narrow compared with width gets one bar per integer, showing that integer's share
 * of the values, with integer labels drawn by the replicated text shape. A wider range goes to the
 * binned histogram; the charts exist only once onStartup has run createCharts.
 */
package dorvivo;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Scale;
import com.anylogic.engine.analysis.BarChart;
import com.anylogic.engine.analysis.Chart;
import com.anylogic.engine.analysis.DataItem;
import com.anylogic.engine.analysis.Histogram;
import com.anylogic.engine.analysis.HistogramSimpleData;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.ReplicatedShape;
import com.anylogic.engine.presentation.ShapeGroup;
import com.anylogic.engine.presentation.ShapeImage;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeRoundedRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.ViewArea;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * A histrogram that will use integer values for the columns instead of fractions like in the standard AnyLogic histogram chart
 *
 * The parameters are automatically handled when the number of incoming values change, furthermore the colour can be changed as well as the width and height of the chart
 */
public class DistributionHistogram extends Agent {

    /**
     * Sets the chart bounds at startup, and in refresh sets both the bar-chart threshold (width /
     * 20) and the histogram bin count; the default is 400.
     */
    public double width;
    /**
     * Sets the chart bounds at startup and the y position of the legend labels; the default is
     * 300.
     */
    public double height;
    /**
     * Used for every bar and for all colour slots of the histogram; the default is Color.blue.
     */
    public java.awt.Color barColor;
    /**
     * Lazily filled by getParameterNames and static, so one array is shared by every instance.
     */
    @AnyLogicInternalCodegenAPI
    private static String[] _parameterNames_xjal;

    @AnyLogicInternalCodegenAPI
    public double _width_DefaultValue_xjal() {
        DistributionHistogram self = this;
        return 400D;
    }

    /**
     * An equal value returns early, so the hook and onChange fire only on a real change; the field
     * is updated first, so the hook sees the new value in the field and the old one as its
     * argument.
     */
    public void set_width(double value) {
        if (value == width) {
            return;
        }
        double _oldValue_xjal = width;
        width = value;
        onChange_width_xjal(_oldValue_xjal);
        onChange();
    }

    /**
     * There is no prior value here, so the current width is passed as the old one; the hook body
     * is empty.
     */
    protected void onChange_width() {
        onChange_width_xjal(width);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_width_xjal(double oldValue) {
    }

    @AnyLogicInternalCodegenAPI
    public double _height_DefaultValue_xjal() {
        DistributionHistogram self = this;
        return 300D;
    }

    /**
     * Same pattern as set_width: unchanged values are ignored, and the field is written before the
     * hooks run.
     */
    public void set_height(double value) {
        if (value == height) {
            return;
        }
        double _oldValue_xjal = height;
        height = value;
        onChange_height_xjal(_oldValue_xjal);
        onChange();
    }

    protected void onChange_height() {
        onChange_height_xjal(height);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_height_xjal(double oldValue) {
    }

    @AnyLogicInternalCodegenAPI
    public Color _barColor_DefaultValue_xjal() {
        DistributionHistogram self = this;
        return Color.blue;
    }

    /**
     * The comparison is by reference, so a different Color object with the same components still
     * counts as a change and fires the hooks.
     */
    public void set_barColor(Color value) {
        if (value == barColor) {
            return;
        }
        Color _oldValue_xjal = barColor;
        barColor = value;
        onChange_barColor_xjal(_oldValue_xjal);
        onChange();
    }

    protected void onChange_barColor() {
        onChange_barColor_xjal(barColor);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_barColor_xjal(Color oldValue) {
    }

    /**
     * The defaults are assigned directly rather than through the setters, so no change hooks run
     * here.
     */
    @Override
    public void setParametersToDefaultValues() {
        super.setParametersToDefaultValues();
        width = _width_DefaultValue_xjal();
        height = _height_DefaultValue_xjal();
        barColor = _barColor_DefaultValue_xjal();
    }

    @Override
    public boolean setParameter(String _name_xjal, Object _value_xjal, boolean _callOnChange_xjal) {
        switch (_name_xjal) {
            case "barColor":
                if (_callOnChange_xjal) {
                    set_barColor((Color) _value_xjal);
                } else {
                    barColor = (Color) _value_xjal;
                }
                return true;
            case "height":
                if (_callOnChange_xjal) {
                    set_height(((Number) _value_xjal).doubleValue());
                } else {
                    height = ((Number) _value_xjal).doubleValue();
                }
                return true;
            case "width":
                if (_callOnChange_xjal) {
                    set_width(((Number) _value_xjal).doubleValue());
                } else {
                    width = ((Number) _value_xjal).doubleValue();
                }
                return true;
            default:
                break;
        }
        return super.setParameter(_name_xjal, _value_xjal, _callOnChange_xjal);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getParameter(String _name_xjal) {
        Object _result_xjal;
        switch (_name_xjal) {
            case "barColor":
                _result_xjal = barColor;
                break;
            case "height":
                _result_xjal = height;
                break;
            case "width":
                _result_xjal = width;
                break;
            default:
                _result_xjal = super.getParameter(_name_xjal);
                break;
        }
        return (T) _result_xjal;
    }

    @Override
    public String[] getParameterNames() {
        String[] result = _parameterNames_xjal;
        if (result == null) {
            List<String> list = new ArrayList<>(Arrays.asList(super.getParameterNames()));
            list.add("width");
            list.add("height");
            list.add("barColor");
            result = list.toArray(new String[list.size()]);
            _parameterNames_xjal = result;
        }
        return result;
    }

    /**
     * Null until createCharts runs in onStartup; refresh dereferences it, so every method that
     * refreshes needs startup to have happened.
     */
    private BarChart barChart;
    /**
     * Created alongside barChart and placed on top of it; refresh keeps exactly one of the two
     * visible when there is data.
     */
    private Histogram histogram;
    /**
     * After addData this is the caller's own list object, not a copy, so addValue appends to that
     * same list.
     */
    private List<Integer> data;
    /**
     * One entry per bar label; rebuilt by every refresh and left empty when the histogram is
     * shown, so no labels are drawn then.
     */
    private List<Integer> legend;
    private final double OFFSET_X = 30;
    private final double OFFSET_Y = 15;
    private boolean isBarChart;
    /**
     * Lower end of the x range. It starts at Integer.MAX_VALUE so the first Math.min takes the
     * data's minimum, and it only ever decreases until clear resets it.
     */
    private int xAxisMin;
    /**
     * Upper end of the x range, starting at Integer.MIN_VALUE and only ever increasing until clear
     * resets it.
     */
    private int xAxisMax;

    @AnyLogicInternalCodegenAPI
    private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(DistributionHistogram.class);

    @AnyLogicInternalCodegenAPI
    public Map<String, IElementDescriptor> getElementDesciptors() {
        return elementDesciptors_xjal;
    }

    /**
     * Static, so all instances share this one Scale.
     */
    @AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
    public static final Scale scale = new Scale(10);

    @AnyLogicInternalCodegenAPI
    protected static final int _STATECHART_COUNT_xjal = 0;

    /**
     * Returns the scale of this agent
     */
    public Scale getScale() {
        return scale;
    }

    /**
    * Adds all incoming integer values to the chart
    */
    public void addData(List<Integer> data){
        // Stores the reference itself. A null or empty list leaves both charts empty, because
        // refresh returns before drawing.
        this.data = data;
        refresh();
    }

    public void addValue(int value){ 
        // Appends to whatever list data currently holds; if addData was given an unmodifiable
        // list, add throws UnsupportedOperationException.
        data.add(value);
        refresh();
    }

    private void refresh(){
        // Both charts and the legend are emptied before any early return, so stale bars never
        // survive a refresh.
        barChart.removeAll();
        histogram.removeAll();
        isBarChart = true;
        legend = new ArrayList<>();

        // On empty data, visibility keeps whatever it was set to last.
        if(this.data == null || this.data.isEmpty()) return;
        // The stored range (from the setters, or the sentinels after setup and clear) is widened to
        // cover the data. getAsInt cannot fail here because the list is known to be non-empty.
        xAxisMin = Math.min(xAxisMin, this.data.stream().mapToInt(v -> v).min().getAsInt());
        xAxisMax = Math.max(xAxisMax, this.data.stream().mapToInt(v -> v).max().getAsInt());
        // Maps each value to its number of occurrences; for example, [3, 5, 5, 8] gives {3=1, 5=2,
        // 8=1}.
        Map<Integer, Long> counts = this.data.stream().collect(Collectors.groupingBy(e -> e,Collectors.counting()));
        
        // The test uses the spread of the range. With the default width of 400, the bar chart is
        // used while max - min is at most 20.0, and the histogram otherwise.
        // Exactly one of the two charts is made visible.
        if(xAxisMax - xAxisMin > this.width / 20){
            isBarChart = false;
            barChart.setVisible(false);
            histogram.setVisible(true);
        } 
        else{
            barChart.setVisible(true);
            histogram.setVisible(false);
        }

        // Only one chart is filled, matching the one made visible above.
        if(isBarChart){
            // The loop covers every integer in the range, including ones widened in by setXAxis.
            // For example, [3, 5, 5, 8] gives six bars, 3 through 8.
            for(int i = xAxisMin; i <= xAxisMax; i++){
                legend.add(i);
                DataItem di = new DataItem();
                // Each bar is a share of all values rather than a count; in that example, 5 gets
                // 2/4 = 0.5, and 4, 6 and 7 get 0.
                di.setValue((double)counts.getOrDefault(i, 0L) / (double)this.data.size());
                barChart.addDataItem(di, String.valueOf(i), barColor);
            }
        }
        else{
            // The cast binds to width before dividing, so the bin count uses integer division:
            // widths 400 and 410 both give 20 bins. The upper bound becomes max + 1 when min
            // equals max, so the interval is never empty. For example, [0, 50] at width 400
            // spreads over 20 bins of width 2.5.
            HistogramSimpleData histData = 
                new HistogramSimpleData(
                    (int) this.width / 20,
                    xAxisMin,
                    xAxisMax > xAxisMin ? xAxisMax : xAxisMax + 1,
                    false,
                    false,
                    0.1,
                    0.9
                );
            for(int value: this.data){
                histData.add(value);
            }
            // The same barColor is passed for each colour argument.
            histogram.addHistogram(histData,"",barColor,barColor,barColor,barColor,2,barColor);
        }
    }

    /**
     * Both charts get bounds (0, 0, width, height) and a region at (50, 30) of size width - 60 by
     * height - 30; the defaults give a 340 by 270 region. Width and height are read only at this
     * moment.
     */
    private void createCharts(){
        barChart = new BarChart(presentation.getPresentable(),
            true,
            0, //X of bounds 
            0, //Y of bounds
            this.width, //width
            this.height, //height,
            Color.white, //color of background
            Color.white,
            50.0, //x region
            30, //y region
            this.width - 60, //width of region
            this.height - 30, //height of region
            Color.white,
            Color.darkGray,
            Color.darkGray,
            30,
            Chart.Direction.NONE,
            Chart.Direction.NORTH,
            Chart.ScaleType.SCALE_AUTO,
            0,
            0,
            0.8,
            Chart.GridPosition.GRID_DEFAULT,
            Color.darkGray,
            Color.darkGray,
            null,
            null,
            null
        );

        // presentation is built in doCreate, so this relies on doCreate having run first.
        presentation.add(barChart);

        histogram = new Histogram(presentation.getPresentable(),
            true,
            0, //x
            0, //y
            this.width, //width
            this.height, //height
            Color.white, //background color
            Color.white,
            50, //x coordinate of the region
            30, //y coordinate of the region
            this.width - 60,
            this.height - 30,
            Color.white,
            Color.darkGray,
            Color.darkGray,
            30,
            Chart.Direction.NONE,
            Chart.GridPosition.GRID_DEFAULT,
            Chart.GridPosition.GRID_DEFAULT,
            Color.darkGray,
            Color.darkGray,
            true,
            false,
            false,
            0.8,
            null,
            null,
            null
        );

        // The histogram is added after the bar chart, so the two share the same space and refresh
        // decides which one shows.
        presentation.add(histogram);

    }

    /**
    * Clears the chart
    */
    public void clear(){
        this.data = new ArrayList<>();
        this.isBarChart = true;
        barChart.setVisible(true);
        histogram.setVisible(false);
        this.xAxisMin = Integer.MAX_VALUE;
        this.xAxisMax = Integer.MIN_VALUE;
        refresh();
    }

    /**
    * Sets the x-axis by a min and max value
    */
    public void setXAxis(int min, int max){
        this.xAxisMin = Math.min(this.xAxisMin, min);
        this.xAxisMax = Math.max(this.xAxisMax, max);
        refresh();
    }

    /**
    * Sets the x-axis min value
    */
    public void setXAxisMin(int min){
        // Like setXAxis, it can only move the minimum down.
        this.xAxisMin = Math.min(this.xAxisMin, min);
        refresh();
    }

    /**
    * Sets the x-axis max value
    */
    public void setXAxisMax(int max){
        // Can only move the maximum up.
        this.xAxisMax = Math.max(this.xAxisMax, max);
        refresh();
    }

        // interactive view area
        public ViewArea _origin_VA = new ViewArea(this, "[Origin]", 0.0, 0.0, 1920.0, 1080.0);




  // -- SYSTEM CODE
  
    /**
     * Returns the total number of view areas in this agent including all subagents and
     * if output array is provided fills it with all view areas of the agent and its subagents.
     * @param output - output array. Should be null	or java.util.Map<String, ViewArea>.
     * @return total number of viewAreas in this agent
     */
    @Override
    @AnyLogicInternalCodegenAPI
    public int getViewAreas(java.util.Map<String, ViewArea> output) {
        // The map is filled only when one is given, but the count includes this agent's single
        // view area either way.
        if (output != null) {
            output.put("_origin_VA", this._origin_VA);
        }
        return 1 + super.getViewAreas(output);
    }


        // -- GENERAL SYSTEM CODE
        
        @AnyLogicInternalCodegenAPI
        protected static final Font _text_Font = new Font("SansSerif", Font.PLAIN, 10);
            
                    
            
            
        /**
         * Fonts of the hidden design-time frame titles; the Variables, Parameters and Agents
         * titles reuse this same object.
         */
        @AnyLogicInternalCodegenAPI
        protected static final Font _text_Title_Functions_Font = new Font("SansSerif", Font.BOLD, 16);
            
                    
            
            
        @AnyLogicInternalCodegenAPI
        protected static final Font _text_FrameHeading_Font = new Font("SansSerif", Font.BOLD, 24);
            
                    
            
            
        @AnyLogicInternalCodegenAPI
        protected static final Font _text_Description_Font = new Font("SansSerif", Font.ITALIC, 14);
            
                    
            
            
        @AnyLogicInternalCodegenAPI
        protected static final Font _text_Title_Variables_Font = _text_Title_Functions_Font;
            
                    
            
            
        @AnyLogicInternalCodegenAPI
        protected static final Font _text_Title_Parameters_Font = _text_Title_Functions_Font;
            
                    
            
            
        @AnyLogicInternalCodegenAPI
        protected static final Font _text_Title_Agents_Font = _text_Title_Functions_Font;
            
            
        /**
         * Shape ids are numbered consecutively from 1.
         */
        @AnyLogicInternalCodegenAPI
        protected static final int _text = 1;
        
        @AnyLogicInternalCodegenAPI
        protected static final int _rec_FrameMain = 2;
        
        @AnyLogicInternalCodegenAPI
        protected static final int _rec_FrameFunctions = 3;
        
        @AnyLogicInternalCodegenAPI
        protected static final int _text_Title_Functions = 4;
        
        @AnyLogicInternalCodegenAPI
        protected static final int _text_FrameHeading = 5;
        
        @AnyLogicInternalCodegenAPI
        protected static final int _text_Description = 6;
        
        @AnyLogicInternalCodegenAPI
        protected static final int _rec_FrameVariables = 7;
        
        @AnyLogicInternalCodegenAPI
        protected static final int _text_Title_Variables = 8;
        
        @AnyLogicInternalCodegenAPI
        protected static final int _rec_FrameParameters = 9;
        
        @AnyLogicInternalCodegenAPI
        protected static final int _text_Title_Parameters = 10;
        
        @AnyLogicInternalCodegenAPI
        protected static final int _rec_FrameAgents = 11;
        
        @AnyLogicInternalCodegenAPI
        protected static final int _text_Title_Agents = 12;
        
        @AnyLogicInternalCodegenAPI
        protected static final int _gr_SetupElements = 13;
        
        @AnyLogicInternalCodegenAPI
        protected static final int _im_Icon = 14;
        
        @AnyLogicInternalCodegenAPI
        protected static final int _image = 15;
        
        /**
         * One past the last shape id in use.
         */
        @AnyLogicInternalCodegenAPI
        protected static final int _SHAPE_NEXT_ID_xjal = 16;
        
        /**
         * Bar labels: one ShapeText per legend entry, positioned by _text_SetDynamicParams_xjal.
         */
        protected ReplicatedShape<ShapeText> text;
        protected ShapeRoundedRectangle rec_FrameMain;
        protected ShapeRoundedRectangle rec_FrameFunctions;
        protected ShapeText text_Title_Functions;
        protected ShapeText text_FrameHeading;
        protected ShapeText text_Description;
        protected ShapeRoundedRectangle rec_FrameVariables;
        protected ShapeText text_Title_Variables;
        protected ShapeRoundedRectangle rec_FrameParameters;
        protected ShapeText text_Title_Parameters;
        protected ShapeRoundedRectangle rec_FrameAgents;
        protected ShapeText text_Title_Agents;
        /**
         * Holds the hidden design-time frames and titles, created in doCreate from shapes made
         * during construction.
         */
        protected ShapeGroup gr_SetupElements;
        protected ShapeImage im_Icon;
        protected ShapeImage image;

        protected Level level;
        private Level[] _getLevels_xjal;
        
        /**
         * Top-level group built in doCreate; createCharts adds both charts to it.
         */
        protected ShapeTopLevelPresentationGroup presentation;
        protected ShapeModelElementsGroup icon;

      //-- AnyLogic Presentation Access and enable 

        @AnyLogicInternalCodegenAPI
        public boolean isPublicPresentationDefined() { return true; }
      
        /*
        * DYNAMIC PART
        */
      
    
        @Override
        @AnyLogicInternalCodegenAPI
        public boolean isEmbeddedAgentPresentationVisible(Agent other) {
            return super.isEmbeddedAgentPresentationVisible(other);
        }

        @AnyLogicInternalCodegenAPI
        private void _initialize_level_xjal() {
            // The frame shapes reach the level through gr_SetupElements rather than directly, and
            // im_Icon goes into the icon group instead.
            level.addAll(new LevelElement[] {
                text
            ,gr_SetupElements
            ,image
            });
        }
          
        @AnyLogicInternalCodegenAPI
        private void _text_SetDynamicParams_xjal(ShapeText shape, int index) {
            // Centres each label in an equal slot across width - 60, starting at 45. At width 400
            // with six labels, the slot is 340 / 6 ≈ 56.67, so label 0 sits at x ≈ 73.3. The y
            // value puts the labels 5 below the chart's lower edge, at 305 for the default height.
            shape.setX(45D + ((double)index + 0.5) * ((this.width - 60D) / legend.size()));
            shape.setY(this.height + 5D);
            shape.setText(legend.get(index));
        }

        @AnyLogicInternalCodegenAPI
        protected ShapeText _text_createShapeWithStaticProperties_xjal(int index) {
            // The placeholder text is replaced by setText on every dynamic update.
            ShapeText shape = new ShapeText(SHAPE_DRAW_2D, true, 10D, 10D, 0, 0, darkGray, "distribution histogram here", _text_Font, ALIGNMENT_LEFT);
            return shape;
        }
        
        @AnyLogicInternalCodegenAPI
        private int _text_Replication() {
            // The label count follows legend, so it drops to zero whenever the histogram is shown.
            return legend.size();
        }
        
        /**
         * @return an array of this agent's levels
         */
        public Level[] getLevels() {
            return _getLevels_xjal;
        }

        // Creates persistent shapes - StaticShapes/Replicated
        @AnyLogicInternalCodegenAPI
        private void _createPersistentElementsBP0_xjal() {
    
            // Delegates count, creation and per-index updates to the helper methods above.
            text = new ReplicatedShape<ShapeText>() {
                @AnyLogicInternalCodegenAPI
                private static final long serialVersionUID = -8466202199630502859L;
                    
                public Class<ShapeText> getShapeClass() {
                    return ShapeText.class;
                }
            
                public int getReplication() {
                    return _text_Replication();
                }
            
                @Override
                public ShapeText createShapeWithStaticProperties_xjal(int index) {
                    ShapeText shape = _text_createShapeWithStaticProperties_xjal(index);
                    return shape;
                }
            
                @Override
                public void setShapeDynamicProperties_xjal(ShapeText shape, int index) {
                    _text_SetDynamicParams_xjal(shape, index);
                }
            };
                    
            
        
            // These frames and titles are all hidden and are gathered into gr_SetupElements later
            // in doCreate.
            rec_FrameMain = new ShapeRoundedRectangle(false, -590D, -180D, 0D, black, silver, 1210D, 480D, 10D, 1D, LINE_STYLE_SOLID);
                    
            rec_FrameMain.setVisible(false);
            
            
        
            rec_FrameFunctions = new ShapeRoundedRectangle(false, -580D, -79.86D, 0D, black, lightSkyBlue, 290D, 307.582D, 10D, 1D, LINE_STYLE_SOLID);
                    
            rec_FrameFunctions.setVisible(false);
            
            
        
            text_Title_Functions = new ShapeText(SHAPE_DRAW_2D, false, -440D, -70D, 0D, 0D, black, "Functions", _text_Title_Functions_Font, ALIGNMENT_CENTER);
            text_Title_Functions.setVisible(false);
                    
            
        
            text_FrameHeading = new ShapeText(SHAPE_DRAW_2D, false, 20D, -170D, 0D, 0D, black, "Distribution Histogram", _text_FrameHeading_Font, ALIGNMENT_CENTER);
            text_FrameHeading.setVisible(false);
                    
            
        
            text_Description = new ShapeText(SHAPE_DRAW_2D, false, -570D, -130D, 0D, 0D, black, "A histrogram that will use integer values for the columns instead of fractions like in the standard AnyLogic histogram chart", _text_Description_Font, ALIGNMENT_LEFT);
            text_Description.setVisible(false);
                    
            
        
            rec_FrameVariables = new ShapeRoundedRectangle(false, -280D, -79.86D, 0D, black, lemonChiffon, 290D, 307.582D, 10D, 1D, LINE_STYLE_SOLID);
                    
            rec_FrameVariables.setVisible(false);
            
            
        
            text_Title_Variables = new ShapeText(SHAPE_DRAW_2D, false, -140D, -70D, 0D, 0D, black, "Variables & constants", _text_Title_Variables_Font, ALIGNMENT_CENTER);
            text_Title_Variables.setVisible(false);
                    
            
        
            rec_FrameParameters = new ShapeRoundedRectangle(false, 20D, -79.86D, 0D, black, lightSteelBlue, 290D, 369.86D, 10D, 1D, LINE_STYLE_SOLID);
                    
            rec_FrameParameters.setVisible(false);
            
            
        
            text_Title_Parameters = new ShapeText(SHAPE_DRAW_2D, false, 160D, -70D, 0D, 0D, black, "Parameters", _text_Title_Parameters_Font, ALIGNMENT_CENTER);
            text_Title_Parameters.setVisible(false);
                    
            
        
            rec_FrameAgents = new ShapeRoundedRectangle(false, 320D, -79.86D, 0D, black, darkSalmon, 290D, 307.582D, 10D, 1D, LINE_STYLE_SOLID);
                    
            rec_FrameAgents.setVisible(false);
            
            
        
            text_Title_Agents = new ShapeText(SHAPE_DRAW_2D, false, 460D, -70D, 0D, 0D, black, "Agents & agent links", _text_Title_Agents_Font, ALIGNMENT_CENTER);
            text_Title_Agents.setVisible(false);
                    
            
        
            // Used only by the icon group built in doCreate.
            im_Icon = new ShapeImage(this, SHAPE_DRAW_2D, true, -20D, -20D, 0D, 0D, 32D, 32D, "/dorvivo/", new String[]{ "icon_DistrHist_32x32.jpg" });
                
            
        
            image = new ShapeImage(this, SHAPE_DRAW_2D3D, true, 0D, 20D, 0D, 0D, 200D, 130D, "/dorvivo/", new String[]{ "HistogramExample.png" });
                
            // Created with 2D and 3D drawing but kept hidden.
            image.setVisible(false);
            
            
        
    }
        
        // Creates persistent shapes - Instantiate Appears part 0
        @AnyLogicInternalCodegenAPI
        private void _createPersistentElementsAP0_xjal() {
                
                // Groups the eleven hidden frame shapes, which must already exist from the
                // constructor path, so this runs in doCreate rather than earlier.
                gr_SetupElements = new ShapeGroup(this, SHAPE_DRAW_2D, false, 680D, -400D, 0D, 0D, new Object[]{rec_FrameMain, rec_FrameFunctions, text_Title_Functions, text_FrameHeading, text_Description, rec_FrameVariables, text_Title_Variables, rec_FrameParameters, text_Title_Parameters, rec_FrameAgents, text_Title_Agents});                             
                gr_SetupElements.setVisible(false);
                
            }
        
        // Creates persistent shapes - Instantiate Appears part 1
        @AnyLogicInternalCodegenAPI
        private void _createPersistentElementsBS0_xjal() {
        }
    
        private void instantiatePersistentElements_xjal() {
          // The level is created before the shapes so that _initialize_level_xjal can later add
          // them to it.
          level = new Level(this, "level", SHAPE_DRAW_2D3D, 0D, true, true);
          _getLevels_xjal = new Level[] { level };
          
          _createPersistentElementsBP0_xjal();
        }
        
      
        @Override
        @AnyLogicInternalCodegenAPI
        public ShapeTopLevelPresentationGroup getPresentationShape() {
          return presentation;
        }
    
        @AnyLogicInternalCodegenAPI
        public ShapeModelElementsGroup getModelElementsShape() {
          return icon;
        }

        /**
         * Builds the level and persistent shapes immediately, which doCreate later depends on.
         */
        public DistributionHistogram(com.anylogic.engine.Engine engine, Agent owner, AgentList<? extends DistributionHistogram> ownerPopulation) {
            super(engine, owner, ownerPopulation);
            instantiateBaseStructureThis_xjal();
        }
      
        @Override
        @AnyLogicInternalCodegenAPI
        public void onOwnerChanged_xjal(){
            super.onOwnerChanged_xjal();
            setupReferences_xjal();
        }
      
        @Override
        @AnyLogicInternalCodegenAPI
        public void instantiateBaseStructure_xjal() {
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
         * Leaves building the structure to instantiateBaseStructure_xjal.
         */
        public DistributionHistogram() {
        }
        
    public DistributionHistogram(double width, double height, java.awt.Color barColor) {
        // The fields are set directly rather than through the setters, so no change hooks fire.
        markParametersAreSet();
        this.width = width;
        this.height = height;
        this.barColor = barColor;
    }


    @Override
    @AnyLogicInternalCodegenAPI
    public void doCreate() {
        super.doCreate();
        // Must run first: it creates legend, which text.createShapes reads for its replication
        // count.
        setupPlainVariables_DistributionHistogram_xjal();
        _createPersistentElementsAP0_xjal();
        
        _initialize_level_xjal();
        level.initialize();
        
        presentation = new ShapeTopLevelPresentationGroup(this, true, 0D, 0D, 0D, 0D, new Object[] {
          level
        });
    
        // legend is empty at this point, so no label shapes are made until a refresh fills it.
        text.createShapes();
    
        icon = new ShapeModelElementsGroup(this, (com.anylogic.engine.presentation.ModelElementDescriptorUtils[])getElementProperty("dorvivo.DistributionHistogram.icon", "modelElementDescriptors"), new Object[] { im_Icon });
        icon.setIconOffsets(-20D, -20D);
    
        setupInitialConditions_xjal(DistributionHistogram.class);
        
        _createPersistentElementsBS0_xjal();
    }

    
    @Override
    @AnyLogicInternalCodegenAPI
    public void doStart() {
        super.doStart();
    }

    
    @Override
    @AnyLogicInternalCodegenAPI
    public void onStartup() {
        super.onStartup();
        // The charts are created here, after doCreate has built presentation; earlier calls to
        // addData, addValue, clear or the axis setters have no charts to refresh.
        createCharts();
    }

    @AnyLogicInternalCodegenAPI
    public void setupPlainVariables_xjal() {
        setupPlainVariables_DistributionHistogram_xjal();
    }

    @AnyLogicInternalCodegenAPI
    private void setupPlainVariables_DistributionHistogram_xjal() {
        this.data = new ArrayList<>();
        this.legend = new ArrayList<>();
        this.isBarChart = true;
        this.xAxisMin = Integer.MAX_VALUE;
        this.xAxisMax = Integer.MIN_VALUE;
    }

    /**
     * Static and shared, so every instance draws its links with the same style.
     */
    @AnyLogicInternalCodegenAPI
    public static com.anylogic.engine.LinkToAgentAnimationSettings _connections_commonAnimationSettings_xjal = new com.anylogic.engine.LinkToAgentAnimationSettingsImpl(false, black, 1, LINE_STYLE_SOLID, ARROW_NONE, 0D);
    public com.anylogic.engine.LinkToAgentCollection<Agent,Agent> connections = (com.anylogic.engine.LinkToAgentCollection<Agent,Agent>) new com.anylogic.engine.LinkToAgentStandardImpl(this,_connections_commonAnimationSettings_xjal);

    public com.anylogic.engine.LinkToAgentCollection<? extends Agent, ? extends Agent> getLinkToAgentStandard_xjal() {
        return connections;
    }
    @Override
    @AnyLogicInternalCodegenAPI
    public void drawLinksToAgents(boolean under, com.anylogic.engine.presentation.LinkToAgentAnimator _anim_) {
      super.drawLinksToAgents(under, _anim_);
      if (under) {
        _anim_.drawLink(DistributionHistogram.this, this.connections, true, true);
      }
    }
    
  /**
   * Serial version UID
   */
   @AnyLogicInternalCodegenAPI
   private static final long serialVersionUID = -8466202198556696540L;
 
  /**
   * Both methods only delegate to the superclass, narrowing the element type to
   * DistributionHistogram.
   */
  public AgentList<? extends DistributionHistogram> getPopulation() { return super.getPopulation(); }
  public List<? extends DistributionHistogram> agentsInRange(double radius) { return super.agentsInRange(radius); }
}
