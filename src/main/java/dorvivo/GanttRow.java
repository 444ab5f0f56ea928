/*
 * Draws one row of a Gantt chart as an AnyLogic agent. Each GanttEntry in the private list
 * col_Data becomes one replicated rectangle, whose position and width come from the entry's start
 * time and duration, and a right-aligned label shows the row name to the left of the bars. Four
 * parameters (settings, name, initial data and frame colour) come from the constructor, from
 * setParameter or from their setters, while bar length, height, zoom, offset and position come
 * from fixed-value methods. At startup the setup is checked, the shape is registered and the
 * initial entries are appended to col_Data; callers then add, read or clear entries through the
 * public methods. The owner is kept in ganttChart when it is a GanttChart, and is refreshed
 * whenever the owner changes.
 */
package dorvivo;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
import com.anylogic.engine.AnyLogicCustomSerialization;
import com.anylogic.engine.AnyLogicCustomSerializationMode;
import com.anylogic.engine.AnyLogicInternalAPI;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Scale;
import com.anylogic.engine.UtilitiesArray;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.ColorConstants;
import com.anylogic.engine.presentation.ModelElementDescriptorUtils;
import com.anylogic.engine.presentation.ReplicatedShape;
import com.anylogic.engine.presentation.ShapeGroup;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeRectangle;
import com.anylogic.engine.presentation.ShapeRoundedRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class GanttRow extends NoLib_UIElement
{
	@AnyLogicInternalAPI
	public Settings p_Settings;
	/**
	 * Shown by text_Name. f_SanityCheckSetup rejects null or empty; defaults to "My data".
	 */
	@AnyLogicInternalAPI
	public String p_Name;
	/**
	 * Its entries are appended to col_Data by reference at startup; null adds nothing.
	 */
	@AnyLogicInternalAPI
	public ArrayList<GanttEntry> p_DataInitial;
	/**
	 * Line colour of every bar. Must be non-null at startup; defaults to transparent.
	 */
	@AnyLogicInternalAPI
	public Color p_ColorFrame;
	/**
	 * Lazily filled cache shared by all instances; see getParameterNames.
	 */
	@AnyLogicInternalCodegenAPI
	private static String[] parameterNames;

	@AnyLogicInternalCodegenAPI
	public Settings _p_Settings_DefaultValue_xjal()
	{
		GanttRow self=this;
		return null;
	}
	/**
	 * Compares by reference, so passing the same object returns without any hook, while an equal
	 * but distinct object still runs both hooks. The private hook receives the previous value,
	 * then onChange() runs. The setters of the other three parameters follow the same pattern.
	 */
	public void set_p_Settings(Settings value)
	{
		if (value == p_Settings)
		{
			return;
		}
		Settings oldValue = p_Settings;
		p_Settings = value;
		onChange_p_Settings_xjal(oldValue);
		onChange();
	}
	/**
	 * Re-runs the hook without a real previous value: the current value is passed in the old-value
	 * slot.
	 */
	protected void onChange_p_Settings()
	{
		onChange_p_Settings_xjal(p_Settings);
	}
	/**
	 * Every change made through the setter or this hook passes the parameter's name to
	 * f_ThrowParamError; the other three parameters do the same.
	 */
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Settings_xjal(Settings oldValue)
	{
		f_ThrowParamError("p_Settings");
	}
	@AnyLogicInternalCodegenAPI
	public String _p_Name_DefaultValue_xjal()
	{
		GanttRow self=this;
		return "My data";
	}
	public void set_p_Name(String value)
	{
		if (value == p_Name)
		{
			return;
		}
		String oldValue = p_Name;
		p_Name = value;
		onChange_p_Name_xjal(oldValue);
		onChange();
	}
	protected void onChange_p_Name()
	{
		onChange_p_Name_xjal(p_Name);
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Name_xjal(String oldValue)
	{
		f_ThrowParamError("p_Name");
	}
	@AnyLogicInternalCodegenAPI
	public ArrayList<GanttEntry> _p_DataInitial_DefaultValue_xjal()
	{
		GanttRow self=this;
		return new ArrayList<>();
	}
	public void set_p_DataInitial(ArrayList<GanttEntry> value)
	{
		if (value == p_DataInitial)
		{
			return;
		}
		ArrayList<GanttEntry> oldValue = p_DataInitial;
		p_DataInitial = value;
		onChange_p_DataInitial_xjal(oldValue);
		onChange();
	}
	protected void onChange_p_DataInitial()
	{
		onChange_p_DataInitial_xjal(p_DataInitial);
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_DataInitial_xjal(ArrayList<GanttEntry> oldValue)
	{
		f_ThrowParamError("p_DataInitial");
	}
	/**
	 * Width of the whole bar area in drawing units. f_getScale divides it by the total duration,
	 * and the visibility test turns it back into time units.
	 */
	@AnyLogicInternalAPI
	public double p_BarLength()
	{
		GanttRow self=this;
		// The fixed value used by the sanity check and by the scale. It must be 50 or larger.
		return 200.0;
	}
	/**
	 * Height of every bar, also used to centre the name vertically; the sanity check requires at
	 * least 20.
	 */
	@AnyLogicInternalAPI
	public double p_BarHeight()
	{
		GanttRow self=this;
		return 25.0;
	}
	/**
	 * Time span that fills the bar length at zoom 1. f_getScale divides by it, and the sanity
	 * check requires it to be above zero.
	 */
	@AnyLogicInternalAPI
	public double p_TotalDuration()
	{
		GanttRow self=this;
		return 0.0;
	}
	/**
	 * Multiplies the scale, so a zoom of 2 halves the time window that fits in the bar length.
	 * Must be above zero.
	 */
	@AnyLogicInternalAPI
	public double p_Zoom()
	{
		GanttRow self=this;
		return 1.0;
	}
	/**
	 * Time at the left edge of the bars; it is subtracted from each start time before scaling.
	 */
	@AnyLogicInternalAPI
	public double p_Offset()
	{
		GanttRow self=this;
		return 0.0;
	}
	/**
	 * When false, every bar and the name label are hidden and their other properties are not
	 * updated.
	 */
	@AnyLogicInternalAPI
	public boolean p_Visible()
	{
		GanttRow self=this;
		return true;
	}
	@AnyLogicInternalAPI
	public boolean p_ShowName()
	{
		GanttRow self=this;
		return true;
	}
	@AnyLogicInternalCodegenAPI
	public Color _p_ColorFrame_DefaultValue_xjal()
	{
		GanttRow self=this;
		return ColorConstants.transparent;
	}
	public void set_p_ColorFrame(Color value)
	{
		if (value == p_ColorFrame)
		{
			return;
		}
		Color oldValue = p_ColorFrame;
		p_ColorFrame = value;
		onChange_p_ColorFrame_xjal(oldValue);
		onChange();
	}
	protected void onChange_p_ColorFrame()
	{
		onChange_p_ColorFrame_xjal(p_ColorFrame);
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_ColorFrame_xjal(Color oldValue)
	{
		f_ThrowParamError("p_ColorFrame");
	}
	/**
	 * Origin of the bar area; all bar and label coordinates are offset from it.
	 */
	@AnyLogicInternalAPI
	public double p_PosX()
	{
		GanttRow self=this;
		return 0.0;
	}
	@AnyLogicInternalAPI
	public double p_PosY()
	{
		GanttRow self=this;
		return 0.0;
	}

	/**
	 * Superclass defaults are applied first; then the four fields are reset from their default
	 * methods, writing the fields directly so no change hooks run.
	 */
	@Override
	public void setParametersToDefaultValues()
	{
		super.setParametersToDefaultValues();
		p_Settings = _p_Settings_DefaultValue_xjal();
		p_Name = _p_Name_DefaultValue_xjal();
		p_DataInitial = _p_DataInitial_DefaultValue_xjal();
		p_ColorFrame = _p_ColorFrame_DefaultValue_xjal();
	}
	/**
	 * With callOnChange the value goes through the setter (reference check plus hooks); otherwise
	 * the field is written directly. The casts are unchecked, so a value of the wrong class fails
	 * here with ClassCastException, although list elements are not checked until they are read.
	 * Unknown names go to the superclass, whose result is returned.
	 */
	@Override
	public boolean setParameter(String name, Object value, boolean callOnChange)
	{
		switch (name)
		{
			case "p_Settings":
				if (callOnChange)
				{
					set_p_Settings((Settings)value);
				}
				else
				{
					p_Settings = (Settings)value;
				}
				return true;
			case "p_Name":
				if (callOnChange)
				{
					set_p_Name((String)value);
				}
				else
				{
					p_Name = (String)value;
				}
				return true;
			case "p_DataInitial":
				if (callOnChange)
				{
					set_p_DataInitial((ArrayList<GanttEntry>)value);
				}
				else
				{
					p_DataInitial = (ArrayList<GanttEntry>)value;
				}
				return true;
			case "p_ColorFrame":
				if (callOnChange)
				{
					set_p_ColorFrame((Color)value);
				}
				else
				{
					p_ColorFrame = (Color)value;
				}
				return true;
			default:
				return super.setParameter(name, value, callOnChange);
		}
	}
	/**
	 * The cast to the caller's T is unchecked, so a type mismatch only shows up where the caller
	 * uses the result.
	 */
	@Override
	public <T> T getParameter(String name)
	{
		switch (name)
		{
			case "p_Settings":
				return (T)p_Settings;
			case "p_Name":
				return (T)p_Name;
			case "p_DataInitial":
				return (T)p_DataInitial;
			case "p_ColorFrame":
				return (T)p_ColorFrame;
			default:
				return super.getParameter(name);
		}
	}
	/**
	 * Built on the first call: superclass names first, then this class's four in declaration
	 * order. The array is stored in the static field and the same one is returned to every later
	 * caller, across all instances.
	 */
	@Override
	public String[] getParameterNames()
	{
		String[] result = parameterNames;
		if (result == null)
		{
			List<String> list = new ArrayList<>(Arrays.asList(super.getParameterNames()));
			list.add("p_Settings");
			list.add("p_Name");
			list.add("p_DataInitial");
			list.add("p_ColorFrame");
			result = parameterNames = list.toArray(new String[list.size()]);
		}
		return result;
	}

	/**
	 * Passed to f_RegisterShape in onStartup.
	 */
	private static final OL_StackingLayer v_StackingLayer = OL_StackingLayer.AddOnPage_1;
	/**
	 * Passed to f_RegisterForDemo in onStartup.
	 */
	public static final boolean v_IsAllowedInDemo = false;
	/**
	 * Entries drawn by this row; entry i drives replicated rectangle i. getData returns this same
	 * list, so changes callers make to it show at the next shape update.
	 */
	@AnyLogicInternalAPI
	private ArrayList<GanttEntry> col_Data=new ArrayList<GanttEntry>();

	@AnyLogicInternalCodegenAPI
	private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(GanttRow.class);
	@Override
	@AnyLogicInternalCodegenAPI
	public Map<String, IElementDescriptor> getElementDesciptors()
	{
		return elementDesciptors_xjal;
	}
	/**
	 * Shared by every instance and returned by getScale.
	 */
	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final Scale scale=new Scale(10);
	@AnyLogicInternalCodegenAPI
	protected static final int _STATECHART_COUNT_xjal = 0;
	@Override
	public Scale getScale()
	{
		return scale;
	}

	//Scaling factor to determine the ratio between Duration and Pixles
	private double f_getScale(){
		// Drawing units per time unit: bar length divided by total duration, times zoom. For
		// example, a bar length of 200, a total duration of 50 and a zoom of 2 give 200/50*2 = 8,
		// so an entry of duration 3 is 24 units wide.
		return (p_BarLength()/p_TotalDuration())*p_Zoom();
	}
	//abort simlation if setup not correct
	private void f_SanityCheckSetup(){
		// The checks run in this order, each calling error() with the agent name. The bounds are
		// inclusive at 50 and 20 and exclusive at zero, so a length of exactly 50 passes and a
		// zoom of 0 fails.
		if (p_BarLength() < 50)
			error("You specified a Gantt-row width below 50 in " + getName() + ". Value must be 50 or larger.") ;
		if (p_BarHeight() < 20)
			error("You specified a Gantt-row height below 20 in " + getName() + ". Value must be 20 or above.") ;
		if (p_Zoom() <= 0)
			error("You specified a Gantt-row zoom factor at or below zero in " + getName() + ". Value must be larger than zero.") ;
		if (p_TotalDuration() <= 0)
			error("You specified a Gantt-row total duration at or below zero in " + getName() + ". Value must be larger than zero.") ;
		// Only null and the empty string are rejected; a name of spaces passes.
		if (p_Name == null || p_Name.equals(""))
			error("Unexpected name given to  Gantt-row " + getName() + ". Provide a proper String.");
		if (p_ColorFrame == null)
			error("Unexpected frame color given to  Gantt-row " + getName() + ". Provide a proper color or set it to transparent.") ;
	}

	//public API: Methods applied to Gantt-row
	public void addData(double startTime, double duration, Color color) {
		// This inserts the given data into a Gantt-row
		final GanttEntry ge = new GanttEntry(color, startTime, duration);
		// Appended without validation or sorting, so duplicates and overlaps are kept and the
		// entry gets the next rectangle index. GanttEntry takes the colour first, unlike this
		// method's parameter order.
		col_Data.add(ge);
	}
	public String getNameOfGanttRow(){
		return p_Name;
	}
	public ArrayList<GanttEntry> getData(){
		return col_Data;
	}
	/**
	 * Adds the durations of all entries. Overlapping entries count in full, so the sum can exceed
	 * the span from the first start to the last end. An empty row gives 0.
	 */
	public double getDurationTotal(){
		double durationTotal = 0;
		for (GanttEntry currEntry : getData()) {
			durationTotal+=currEntry.getDuration();
		}
		return durationTotal;
	}
	/**
	 * Starts from 0, so an empty row, or one whose entries all end at or before 0, returns 0.
	 */
	public double getMaxTime(){
		double timeValueMax = 0;
		for (GanttEntry currEntry : getData()) {
			if(currEntry.getEndTime()>timeValueMax) {
				timeValueMax = currEntry.getEndTime();
			}
		}
		return timeValueMax;
	}
	/**
	 * The replicated shape's count follows col_Data.size(), so the bars disappear at the next
	 * shape update.
	 */
	public void clearData() {
		col_Data.clear();
	}

	/**
	 * In java.awt.Font, style 1 is bold, 2 italic and 0 plain. The three section-title fonts reuse
	 * this one instance.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Title_Functions_Font = new Font("SansSerif",1,16);
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_FrameHeading_Font = new Font("SansSerif",1,24);
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Description_Font = new Font("SansSerif",2,14);
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Title_Variables_Font = _text_Title_Functions_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Title_Parameters_Font = _text_Title_Functions_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Title_Agents_Font = _text_Title_Functions_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Name_Font = new Font("Arial",0,20);

	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle = 15;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameMain = 16;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameFunctions = 17;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Title_Functions = 18;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_FrameHeading = 19;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Description = 20;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameVariables = 21;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Title_Variables = 22;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameParameters = 23;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Title_Parameters = 24;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameAgents = 25;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Title_Agents = 26;
	@AnyLogicInternalCodegenAPI
	protected static final int _gr_SetupElements = 27;
	@AnyLogicInternalCodegenAPI
	protected static final int _icon_Gantt = 28;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Name = 29;

	/**
	 * One past the highest shape id declared above.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final int _SHAPE_NEXT_ID_xjal = 30;

	/**
	 * Holds one ShapeRectangle per col_Data entry, created and updated through the anonymous
	 * replicator built in _createPersistentElementsBP0_xjal.
	 */
	protected ReplicatedShape<ShapeRectangle> rectangle;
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
	protected ShapeGroup gr_SetupElements;
	protected ShapeRectangle icon_Gantt;
	protected ShapeText text_Name;
	protected Level level;
	/**
	 * The superclass levels followed by this class's level; built in
	 * instantiatePersistentElements_xjal.
	 */
	private Level[] levels;

	// Link to the parent chart
	@AnyLogicCustomSerialization
	(
		value = AnyLogicCustomSerializationMode.REFERENCE
	)
	public transient GanttChart ganttChart;
	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = 2317701744811496334L;

	/**
	 * The superclass result is discarded; this method returns true in every case.
	 */
	@AnyLogicInternalCodegenAPI
	@Override
	public boolean isPublicPresentationDefined()
	{
		super.isPublicPresentationDefined();
		return true;
	}
	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isEmbeddedAgentPresentationVisible(Agent agent)
	{
		return super.isEmbeddedAgentPresentationVisible(agent);
	}

	/**
	 * Only the bars, the hidden setup group and the name label are added to the level; the setup
	 * shapes reach it through their group. This needs gr_SetupElements, so doCreate calls it after
	 * _createPersistentElementsAP0_xjal.
	 */
	@AnyLogicInternalCodegenAPI
	private void _initialize_level_xjal()
	{
		level.addAll(new LevelElement[]{rectangle, gr_SetupElements, text_Name});
	}

	@AnyLogicInternalCodegenAPI
	private void _rectangle_SetDynamicParams_xjal(final ShapeRectangle shape, int index)
	{
		final boolean _visible = p_Visible();
		shape.setVisible(_visible);
		if (_visible)
		{
			// x = posX + max(start - offset, 0) * scale, so an entry that starts before the offset
			// is pinned to the left edge. The visible window is bar length / scale time units;
			// with a length of 200 and a scale of 2 that is 100. An entry starting at 90 with
			// duration 20 ends at 110, and is therefore shifted up by 1000 rather than clipped, as
			// is any entry starting before the offset.
			shape.setX(p_PosX()+Math.max(col_Data.get(index).startTime-p_Offset(), 0)*f_getScale());
			// entries outside the visible window are moved off-screen
			shape.setY(p_PosY()+(col_Data.get(index).startTime-p_Offset() >= 0 && col_Data.get(index).startTime + col_Data.get(index).duration - p_Offset() <= p_BarLength()/f_getScale() ? 0 : -1000));
			// The width is not clipped: a duration of 20 at scale 2 is 40 units wide, even next to
			// the window edge.
			shape.setWidth(col_Data.get(index).duration*f_getScale());
			shape.setHeight(p_BarHeight());
			shape.setLineColor(p_ColorFrame);
			shape.setFillColor(col_Data.get(index).color);
		}
	}
	/**
	 * Static defaults for each new bar; position, size and colours are replaced by
	 * _rectangle_SetDynamicParams_xjal whenever the bar is visible.
	 */
	@AnyLogicInternalCodegenAPI
	protected ShapeRectangle _rectangle_createShapeWithStaticProperties_xjal(int _index)
	{
		final ShapeRectangle shape = new ShapeRectangle(SHAPE_DRAW_2D, true, 0, 0, 0, 0, null, ColorConstants.green, 200, 25, 10, 1, LINE_STYLE_SOLID);
		return shape;
	}
	/**
	 * One bar per entry, so replication index i refers to col_Data.get(i).
	 */
	@AnyLogicInternalCodegenAPI
	private int _rectangle_Replication(){
		return col_Data.size();
	}

	/**
	 * The label is right-aligned at posX - 5, so it ends 5 units left of the bars. Its y is posY +
	 * barHeight/2 - 12.5: with the default height of 25 this is posY, and a height of 45 moves it
	 * down by 10.
	 */
	@AnyLogicInternalCodegenAPI
	private void _text_Name_SetDynamicParams_xjal(final ShapeText shape)
	{
		final boolean _visible = p_Visible() && p_ShowName();
		shape.setVisible(_visible);
		if (_visible)
		{
			shape.setX(p_PosX()-5);
			shape.setY(p_PosY()+(p_BarHeight()/2-12.5));
			shape.setText(p_Name);
		}
	}

	@Override
	public Level[] getLevels()
	{
		return levels;
	}

	/**
	 * Runs from instantiatePersistentElements_xjal, before doCreate builds gr_SetupElements, so
	 * that group receives non-null members.
	 */
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0_xjal()
	{
		// Forwards the count, creation and per-index update back to the row's private methods.
		rectangle = new ReplicatedShape<ShapeRectangle>()
		{
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 2317701746154985114L;
			public Class<ShapeRectangle> getShapeClass()
			{
				return ShapeRectangle.class;
			}
			public int getReplication()
			{
				return GanttRow.this._rectangle_Replication();
			}
			@Override
			public ShapeRectangle createShapeWithStaticProperties_xjal(int index)
			{
				final ShapeRectangle shape = GanttRow.this._rectangle_createShapeWithStaticProperties_xjal(index);
				return shape;
			}
			@Override
			public void setShapeDynamicProperties_xjal(final ShapeRectangle shape, int index)
			{
				GanttRow.this._rectangle_SetDynamicParams_xjal(shape, index);
			}
		};
		// Each setup shape is created hidden and then put into gr_SetupElements, which is also
		// hidden.
		rec_FrameMain = new ShapeRoundedRectangle(false,-590,-180,0,ColorConstants.black,ColorConstants.silver,1210,480,10,1, LINE_STYLE_SOLID);
		rec_FrameMain.setVisible(false);
		rec_FrameFunctions = new ShapeRoundedRectangle(false,-580,-79.86,0,ColorConstants.black,ColorConstants.lightSkyBlue,290,307.582,10,1, LINE_STYLE_SOLID);
		rec_FrameFunctions.setVisible(false);
		text_Title_Functions = new ShapeText( SHAPE_DRAW_2D, false, -440, -70, 0.000000000000e+000, 0.000000000000e+000, ColorConstants.black, "Functions",_text_Title_Functions_Font, ALIGNMENT_CENTER);
		text_Title_Functions.setVisible(false);
		text_FrameHeading = new ShapeText( SHAPE_DRAW_2D, false, 20, -170, 0.000000000000e+000, 0.000000000000e+000, ColorConstants.black, "GanttRow",_text_FrameHeading_Font, ALIGNMENT_CENTER);
		text_FrameHeading.setVisible(false);
		text_Description = new ShapeText( SHAPE_DRAW_2D, false, -570, -130, 0.000000000000e+000, 0.000000000000e+000, ColorConstants.black, "A Gantt-row is used to display a single Gantt-chart row of data.",_text_Description_Font, ALIGNMENT_LEFT);
		text_Description.setVisible(false);
		rec_FrameVariables = new ShapeRoundedRectangle(false,-280,-79.86,0,ColorConstants.black,ColorConstants.lemonChiffon,290,307.582,10,1, LINE_STYLE_SOLID);
		rec_FrameVariables.setVisible(false);
		text_Title_Variables = new ShapeText( SHAPE_DRAW_2D, false, -140, -70, 0.000000000000e+000, 0.000000000000e+000, ColorConstants.black, "Variables & constants",_text_Title_Variables_Font, ALIGNMENT_CENTER);
		text_Title_Variables.setVisible(false);
		rec_FrameParameters = new ShapeRoundedRectangle(false,20,-79.86,0,ColorConstants.black,ColorConstants.lightSteelBlue,290,369.86,10,1, LINE_STYLE_SOLID);
		rec_FrameParameters.setVisible(false);
		text_Title_Parameters = new ShapeText( SHAPE_DRAW_2D, false, 160, -70, 0.000000000000e+000, 0.000000000000e+000, ColorConstants.black, "Parameters",_text_Title_Parameters_Font, ALIGNMENT_CENTER);
		text_Title_Parameters.setVisible(false);
		rec_FrameAgents = new ShapeRoundedRectangle(false,320,-79.86,0,ColorConstants.black,ColorConstants.darkSalmon,290,307.582,10,1, LINE_STYLE_SOLID);
		rec_FrameAgents.setVisible(false);
		text_Title_Agents = new ShapeText( SHAPE_DRAW_2D, false, 460, -70, 0.000000000000e+000, 0.000000000000e+000, ColorConstants.black, "Agents & agent links",_text_Title_Agents_Font, ALIGNMENT_CENTER);
		text_Title_Agents.setVisible(false);
		// Small dashed rectangle handed to icon.initialize_xjal in doCreate.
		icon_Gantt = new ShapeRectangle( SHAPE_DRAW_2D, true, -13, -4, 0.000000000000e+000, 0.000000000000e+000, ColorConstants.black, ColorConstants.white, 26, 8, 10, 1.5, LINE_STYLE_DASHED);
		text_Name = new ShapeText( SHAPE_DRAW_2D, true, -5, 0, 0.000000000000e+000, 0.000000000000e+000, ColorConstants.black, "name",_text_Name_Font, ALIGNMENT_RIGHT)
		{
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 2317701746237560734L;
			@Override
			public void updateDynamicProperties()
			{
				// The row's values are applied before the superclass update runs.
				GanttRow.this._text_Name_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsAP0_xjal()
	{
		// Groups the eleven setup shapes at (640, 240).
		gr_SetupElements = new ShapeGroup(this, SHAPE_DRAW_2D, false, 640, 240, 0, 0, new Object[]{rec_FrameMain, rec_FrameFunctions, text_Title_Functions, text_FrameHeading, text_Description, rec_FrameVariables, text_Title_Variables, rec_FrameParameters, text_Title_Parameters, rec_FrameAgents, text_Title_Agents});
		gr_SetupElements.setVisible(false);
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBS0_xjal()
	{
	}

	/**
	 * Creates this class's level, appends it to the superclass levels, then creates the shapes
	 * that doCreate assembles later.
	 */
	private void instantiatePersistentElements_xjal()
	{
		level = new Level(this, "level", SHAPE_DRAW_2D3D, 0.000000000000e+000, true, true);
		levels = (Level[]) UtilitiesArray.concatenateArrays(super.getLevels(), new Level[]{level});
		_createPersistentElementsBP0_xjal();
	}
	@AnyLogicInternalCodegenAPI
	@Override
	public ShapeTopLevelPresentationGroup getPresentationShape()
	{
		return presentation;
	}
	@AnyLogicInternalCodegenAPI
	@Override
	public ShapeModelElementsGroup getModelElementsShape()
	{
		return icon;
	}

	/**
	 * Builds the level, the shapes and the chart reference straight away.
	 */
	public GanttRow(Engine engine, Agent owner, AgentList<? extends GanttRow> ownerPopulation)
	{
		super(engine, owner, ownerPopulation);
		instantiateBaseStructureThis_xjal();
	}

	@AnyLogicInternalCodegenAPI
	@Override
	public void onOwnerChanged_xjal()
	{
		super.onOwnerChanged_xjal();
		setupReferences_xjal();
	}

	/**
	 * Superclass structure first, then the same level, shapes and chart reference that the engine
	 * constructor builds.
	 */
	@AnyLogicInternalCodegenAPI
	@Override
	public void instantiateBaseStructure_xjal()
	{
		super.instantiateBaseStructure_xjal();
		instantiateBaseStructureThis_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void instantiateBaseStructureThis_xjal()
	{
		instantiatePersistentElements_xjal();
		setupReferences_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupReferences_xjal()
	{
		ganttChart = get_GanttChart();
	}
	public GanttRow() { }

	/**
	 * Writes the four fields directly, so no setter checks or change hooks run.
	 */
	public GanttRow(Settings p_Settings, String p_Name, ArrayList<GanttEntry> p_DataInitial, Color p_ColorFrame)
	{
		markParametersAreSet();
		this.p_Settings = p_Settings;
		this.p_Name = p_Name;
		this.p_DataInitial = p_DataInitial;
		this.p_ColorFrame = p_ColorFrame;
	}

	/**
	 * Order matters here. The setup group must exist before the level takes it, the level and
	 * presentation are initialized before the bars are created, and the icon uses icon_Gantt from
	 * instantiation.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public void doCreate()
	{
		super.doCreate();
		setupPlainVariables_GanttRow_xjal();
		_createPersistentElementsAP0_xjal();
		_initialize_level_xjal();
		level.initialize();
		presentation.initialize_xjal(false, false, new Object[]{level});
		rectangle.createShapes();
		icon.initialize_xjal((ModelElementDescriptorUtils[])getElementProperty("dorvivo.GanttRow.icon", "modelElementDescriptors"), false, true, new Object[]{icon_Gantt});
		icon.setIconOffsets(-10, 0);
		setupInitialConditions_xjal(GanttRow.class);
		_createPersistentElementsBS0_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doStart()
	{
		super.doStart();
	}

	/**
	 * The setup check runs before registration and data loading. Initial entries are appended by
	 * reference after anything already in col_Data.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public void onStartup()
	{
		super.onStartup();
		f_SanityCheckSetup();
		f_RegisterShape(v_StackingLayer);
		f_RegisterForDemo(v_IsAllowedInDemo);
		if (p_DataInitial!=null)
		{
			for (GanttEntry currEntry:p_DataInitial) { col_Data.add(currEntry);}
		}
	}

	@AnyLogicInternalCodegenAPI
	@Override
	public void setupPlainVariables_xjal()
	{
		super.setupPlainVariables_xjal();
		setupPlainVariables_GanttRow_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_GanttRow_xjal()
	{
	}

	/**
	 * Returns the owner only when it is a GanttChart and null otherwise, so ganttChart is null for
	 * rows owned by anything else.
	 */
	public GanttChart get_GanttChart(){
		Agent owner = getOwner();
		if(owner instanceof GanttChart)
		{
			return (GanttChart) owner;
		}
		return null;
	}

	/**
	 * Unchecked narrowing of the superclass result.
	 */
	@Override
	public AgentList<? extends GanttRow> getPopulation()
	{
		return (AgentList<? extends GanttRow>)super.getPopulation();
	}

	@Override
	public List<? extends GanttRow> agentsInRange(double distance)
	{
		return (List<? extends GanttRow>)super.agentsInRange(distance);
	}

}
