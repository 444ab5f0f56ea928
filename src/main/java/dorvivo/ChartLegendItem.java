/*
 * Draws one clickable legend entry for a chart, a rounded box holding a coloured dot and a text,
 * and ties it to one item index of that chart. Parameters arrive through the constructor,
 * setParameter or updateItem. updateItem pushes text, width and dot colour into the shapes, as
 * onStartup does after f_SanityCheckSetup. A click on the box goes through onShapeClick to
 * f_SelectItem, which rewrites the chart's selected indices, and then to p_OnClick. On each redraw
 * the box fill follows f_isSelected and the entry group's visibility follows v_IsActive, so
 * selection and activity show without further calls.
 */
package dorvivo;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
import com.anylogic.engine.AnyLogicInternalAPI;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Scale;
import com.anylogic.engine.UtilitiesArray;
import com.anylogic.engine.analysis.Chart;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.ColorConstants;
import com.anylogic.engine.presentation.ModelElementDescriptorUtils;
import com.anylogic.engine.presentation.ShapeGroup;
import com.anylogic.engine.presentation.ShapeImage;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeOval;
import com.anylogic.engine.presentation.ShapeRoundedRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class ChartLegendItem extends NoLib_UIElement
{
	/**
	 * Passed to getSettings when the box is redrawn, to find the fill colour for entries left out
	 * of a non-empty selection. It defaults to null.
	 */
	@AnyLogicInternalAPI
	public Settings p_Settings;
	@AnyLogicInternalCodegenAPI
	public Settings _p_Settings_DefaultValue_xjal()
	{
		ChartLegendItem self = this;
		return null;
	}
	/**
	 * Compares by reference, so a distinct object that equals the current one still counts as a
	 * change and runs both the change hook and onChange. Unlike the other parameters, a real
	 * change here reaches f_ThrowParamError with the parameter name.
	 */
	public void set_p_Settings(Settings value)
	{
		if( value == p_Settings )
			return;
		Settings oldValue = p_Settings;
		p_Settings = value;
		onChange_p_Settings_xjal( oldValue );
		onChange();
	}
	/**
	 * Runs the change hook with the current value as its argument and stores nothing new.
	 */
	protected void onChange_p_Settings()
	{
		onChange_p_Settings_xjal( p_Settings );
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Settings_xjal(Settings oldValue)
	{
		f_ThrowParamError( "p_Settings" );
	}
	/**
	 * Shown in the text shape by f_SetText. f_SanityCheckSetup reports null and the empty string,
	 * so the default "Entry text" passes.
	 */
	@AnyLogicInternalAPI
	public String p_Text;
	@AnyLogicInternalCodegenAPI
	public String _p_Text_DefaultValue_xjal()
	{
		ChartLegendItem self = this;
		return "Entry text";
	}
	/**
	 * Reference comparison: two equal strings built separately count as different, so the hook and
	 * onChange still run.
	 */
	public void set_p_Text(String value)
	{
		if( value == p_Text )
			return;
		String oldValue = p_Text;
		p_Text = value;
		onChange_p_Text_xjal( oldValue );
		onChange();
	}
	protected void onChange_p_Text()
	{
		onChange_p_Text_xjal( p_Text );
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Text_xjal(String oldValue) {}
	/**
	 * The chart whose selected item indices a click reads and rewrites. f_isSelected dereferences
	 * it without a null check, so it must be set before the box is redrawn or clicked;
	 * f_SanityCheckSetup checks it at startup.
	 */
	@AnyLogicInternalAPI
	public Chart p_Chart;
	@AnyLogicInternalCodegenAPI
	public Chart _p_Chart_DefaultValue_xjal()
	{
		ChartLegendItem self = this;
		return null;
	}
	public void set_p_Chart(Chart value)
	{
		if( value == p_Chart )
			return;
		Chart oldValue = p_Chart;
		p_Chart = value;
		onChange_p_Chart_xjal( oldValue );
		onChange();
	}
	protected void onChange_p_Chart()
	{
		onChange_p_Chart_xjal( p_Chart );
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Chart_xjal(Chart oldValue) {}
	/**
	 * When false, a click skips f_SelectItem but still calls p_OnClick.
	 */
	@AnyLogicInternalAPI
	public boolean p_SelectItemOnClick;
	@AnyLogicInternalCodegenAPI
	public boolean _p_SelectItemOnClick_DefaultValue_xjal()
	{
		ChartLegendItem self = this;
		return true;
	}
	public void set_p_SelectItemOnClick(boolean value)
	{
		// For a primitive, == compares values, so setting the same boolean again returns at once
		// without calling onChange.
		if( value == p_SelectItemOnClick )
			return;
		boolean oldValue = p_SelectItemOnClick;
		p_SelectItemOnClick = value;
		onChange_p_SelectItemOnClick_xjal( oldValue );
		onChange();
	}
	protected void onChange_p_SelectItemOnClick()
	{
		onChange_p_SelectItemOnClick_xjal( p_SelectItemOnClick );
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_SelectItemOnClick_xjal(boolean oldValue) {}
	/**
	 * The value this entry looks for, adds or removes in the chart's selected-index arrays. It
	 * defaults to 0.
	 */
	@AnyLogicInternalAPI
	public int p_ItemIndex;
	@AnyLogicInternalCodegenAPI
	public int _p_ItemIndex_DefaultValue_xjal()
	{
		ChartLegendItem self = this;
		return 0;
	}
	public void set_p_ItemIndex(int value)
	{
		if( value == p_ItemIndex )
			return;
		int oldValue = p_ItemIndex;
		p_ItemIndex = value;
		onChange_p_ItemIndex_xjal( oldValue );
		onChange();
	}
	protected void onChange_p_ItemIndex()
	{
		onChange_p_ItemIndex_xjal( p_ItemIndex );
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_ItemIndex_xjal(int oldValue) {}
	/**
	 * Chooses how f_SelectItem combines this index with the existing selection. True adds or
	 * removes only this index; false replaces the selection with this index alone.
	 */
	@AnyLogicInternalAPI
	public boolean p_SelectItemsInclusively;
	@AnyLogicInternalCodegenAPI
	public boolean _p_SelectItemsInclusively_DefaultValue_xjal()
	{
		ChartLegendItem self = this;
		return true;
	}
	public void set_p_SelectItemsInclusively(boolean value)
	{
		if( value == p_SelectItemsInclusively )
			return;
		boolean oldValue = p_SelectItemsInclusively;
		p_SelectItemsInclusively = value;
		onChange_p_SelectItemsInclusively_xjal( oldValue );
		onChange();
	}
	protected void onChange_p_SelectItemsInclusively()
	{
		onChange_p_SelectItemsInclusively_xjal( p_SelectItemsInclusively );
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_SelectItemsInclusively_xjal(boolean oldValue) {}
	/**
	 * Applied to the box by f_SetShapes. The default of 200 matches the width the box is created
	 * with, and any value under 1 fails the sanity check.
	 */
	@AnyLogicInternalAPI
	public double p_Width;
	@AnyLogicInternalCodegenAPI
	public double _p_Width_DefaultValue_xjal()
	{
		ChartLegendItem self = this;
		return 200.0;
	}
	public void set_p_Width(double value)
	{
		// Compared with ==, so any differing double, however small, counts as a change and
		// triggers onChange.
		if( value == p_Width )
			return;
		double oldValue = p_Width;
		p_Width = value;
		onChange_p_Width_xjal( oldValue );
		onChange();
	}
	protected void onChange_p_Width()
	{
		onChange_p_Width_xjal( p_Width );
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Width_xjal(double oldValue) {}
	/**
	 * Fill of the dot inside the box, applied by f_SetShapes; updateItem sets it from its
	 * p_ColorToUse argument.
	 */
	@AnyLogicInternalAPI
	public Color p_Color;
	@AnyLogicInternalCodegenAPI
	public Color _p_Color_DefaultValue_xjal()
	{
		ChartLegendItem self = this;
		return ColorConstants.yellowGreen;
	}
	public void set_p_Color(Color value)
	{
		if( value == p_Color )
			return;
		Color oldValue = p_Color;
		p_Color = value;
		onChange_p_Color_xjal( oldValue );
		onChange();
	}
	protected void onChange_p_Color()
	{
		onChange_p_Color_xjal( p_Color );
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Color_xjal(Color oldValue) {}
	/**
	* Override this function if you want this element to execute something when clicked on.
	*/
	@AnyLogicInternalAPI
	public void p_OnClick()
	{
		ChartLegendItem self = this;
	}
	/**
	 * Stored and returned by getDescription; no shape in this class displays it.
	 */
	@AnyLogicInternalAPI
	public String p_Description;
	@AnyLogicInternalCodegenAPI
	public String _p_Description_DefaultValue_xjal()
	{
		ChartLegendItem self = this;
		return "Description of this data item";
	}
	public void set_p_Description(String value)
	{
		if( value == p_Description )
			return;
		String oldValue = p_Description;
		p_Description = value;
		onChange_p_Description_xjal( oldValue );
		onChange();
	}
	protected void onChange_p_Description()
	{
		onChange_p_Description_xjal( p_Description );
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Description_xjal(String oldValue) {}
	/**
	 * Writes the fields directly rather than through the setters, so no change hook or onChange
	 * runs while the defaults are filled in.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void setParametersToDefaultValues()
	{
		super.setParametersToDefaultValues();
		p_Settings = _p_Settings_DefaultValue_xjal();
		p_Text = _p_Text_DefaultValue_xjal();
		p_Chart = _p_Chart_DefaultValue_xjal();
		p_SelectItemOnClick = _p_SelectItemOnClick_DefaultValue_xjal();
		p_ItemIndex = _p_ItemIndex_DefaultValue_xjal();
		p_SelectItemsInclusively = _p_SelectItemsInclusively_DefaultValue_xjal();
		p_Width = _p_Width_DefaultValue_xjal();
		p_Color = _p_Color_DefaultValue_xjal();
		p_Description = _p_Description_DefaultValue_xjal();
	}
	/**
	 * Returns true when the name belongs to this class and hands any other name to the superclass.
	 * With callOnChange the value goes through the setter, so hooks fire only on a real change;
	 * without it the field is written directly. Numeric parameters are read through Number, so an
	 * Integer 3 sets p_Width to 3.0 and a Double 2.9 sets p_ItemIndex to 2.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public boolean setParameter(String name, Object value, boolean callOnChange)
	{
		switch( name )
		{
		case "p_Settings":
			if( callOnChange )
				set_p_Settings( (Settings)value );
			else
				p_Settings = (Settings)value;
			return true;
		case "p_Text":
			if( callOnChange )
				set_p_Text( (String)value );
			else
				p_Text = (String)value;
			return true;
		case "p_Chart":
			if( callOnChange )
				set_p_Chart( (Chart)value );
			else
				p_Chart = (Chart)value;
			return true;
		case "p_SelectItemOnClick":
			if( callOnChange )
				set_p_SelectItemOnClick( (boolean)value );
			else
				p_SelectItemOnClick = (boolean)value;
			return true;
		case "p_ItemIndex":
			if( callOnChange )
				set_p_ItemIndex( ((Number)value).intValue() );
			else
				p_ItemIndex = ((Number)value).intValue();
			return true;
		case "p_SelectItemsInclusively":
			if( callOnChange )
				set_p_SelectItemsInclusively( (boolean)value );
			else
				p_SelectItemsInclusively = (boolean)value;
			return true;
		case "p_Width":
			if( callOnChange )
				set_p_Width( ((Number)value).doubleValue() );
			else
				p_Width = ((Number)value).doubleValue();
			return true;
		case "p_Color":
			if( callOnChange )
				set_p_Color( (Color)value );
			else
				p_Color = (Color)value;
			return true;
		case "p_Description":
			if( callOnChange )
				set_p_Description( (String)value );
			else
				p_Description = (String)value;
			return true;
		default:
			return super.setParameter( name, value, callOnChange );
		}
	}
	/**
	 * Primitive parameters are boxed before the unchecked cast to T, so the caller must expect
	 * Boolean, Integer or Double. A mismatched type fails only at the caller's own assignment, not
	 * inside this method.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T> T getParameter(String name)
	{
		switch( name )
		{
		case "p_Settings":
			return (T)p_Settings;
		case "p_Text":
			return (T)p_Text;
		case "p_Chart":
			return (T)p_Chart;
		case "p_SelectItemOnClick":
			return (T)(Boolean)p_SelectItemOnClick;
		case "p_ItemIndex":
			return (T)(Integer)p_ItemIndex;
		case "p_SelectItemsInclusively":
			return (T)(Boolean)p_SelectItemsInclusively;
		case "p_Width":
			return (T)(Double)p_Width;
		case "p_Color":
			return (T)p_Color;
		case "p_Description":
			return (T)p_Description;
		default:
			return (T)super.getParameter( name );
		}
	}
	/**
	 * Static cache shared by all instances of this class. It is built on the first
	 * getParameterNames call from the superclass names followed by this class's nine names in
	 * declaration order.
	 */
	@AnyLogicInternalCodegenAPI
	private static String[] parameterNames;
	@Override
	@SuppressWarnings("unchecked")
	public String[] getParameterNames()
	{
		if( parameterNames == null )
		{
			List<String> list = new ArrayList<>( Arrays.asList( super.getParameterNames() ) );
			list.add( "p_Settings" );
			list.add( "p_Text" );
			list.add( "p_Chart" );
			list.add( "p_SelectItemOnClick" );
			list.add( "p_ItemIndex" );
			list.add( "p_SelectItemsInclusively" );
			list.add( "p_Width" );
			list.add( "p_Color" );
			list.add( "p_Description" );
			parameterNames = list.toArray( new String[list.size()] );
		}
		return parameterNames;
	}
	private final Movable v_MovableImpl = new MovableImpl( false );
	
	private final double v_Margin_Buttons = 12.0;
	
	private final double v_Margin_Texts = 24.0;
	
	/**
	 * Layer passed to f_RegisterShape during onStartup.
	 */
	private static final OL_StackingLayer v_StackingLayer = OL_StackingLayer.AddOnPage_1;
	
	/**
	* Default value is <code>false</code>.
	*/
	public static final boolean v_IsAllowedInDemo = false;
	
	/**
	 * Read by the entry group on each redraw to set its visibility. setupPlainVariables sets it to
	 * true; setActive, enableEntry and disableEntry change it.
	 */
	private boolean v_IsActive;
	@AnyLogicInternalCodegenAPI
	private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors( ChartLegendItem.class );
	@AnyLogicInternalCodegenAPI
	@Override
	public Map<String, IElementDescriptor> getElementDesciptors()
	{
		return elementDesciptors_xjal;
	}
	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT) 
	public static final Scale scale = new Scale( 10.0 );
	@AnyLogicInternalCodegenAPI
	protected static final int _STATECHART_COUNT_xjal = 0;
	@Override
	public Scale getScale()
	{
		return scale;
	}
	
	/**
	* Check all required properties are set.
	*/
	private void f_SanityCheckSetup()
	{
		// Each failed check calls error with this entry's name. The checks run in a fixed order:
		// text first, then chart, then width.
		if( p_Text == null || p_Text.equals( "" ) )
		{
			error( "You did not specify a proper legend text to be displayed in legend entry item "+getName()+". At least provide an empty string here" );
		}//end of if
		
		if( p_Chart == null )
		{
			error( "You did not specify a chart to be used for legend entry item "+getName()+"." );
		}//end of if
		
		// Example: a width of 0.5 is reported, while 1.0 passes.
		if( p_Width < 1.0 )
		{
			error( "You specified a legend width below 1 pixel, not allowed in legend entry item "+getName()+"." );
		}//end of if
		
	}//end of f_SanityCheckSetup()
	
	
	/**
	* Get a proper array of selected items
	*/
	private int[] f_getSelectedChartItemsExcludingYou(int[] v_currentItems)
	{
		// An absent or empty selection means every entry counts as selected, so the result is this
		// index alone rather than an empty array. A click on a chart with nothing chosen therefore
		// narrows the selection to this item.
		if( v_currentItems == null || v_currentItems.length == 0 )
		{
			int[] v_itemsJustMe = new int[]{ p_ItemIndex };
			return v_itemsJustMe;
		}//end of if
		
		// Boxes the array into a list so the index can be found and removed, and drops only its
		// first occurrence. Example: {2, 5, 7} with p_ItemIndex 5 gives {2, 7}, while {2, 7} with
		// index 5 comes back unchanged.
		List<Integer> al_CurrentItems = IntStream.of( v_currentItems ).boxed().collect( Collectors.toList() );
		if( al_CurrentItems.contains( p_ItemIndex ) )
		{
			// indexOf yields a position, so remove takes the int overload and drops the element at
			// that position.
			al_CurrentItems.remove( al_CurrentItems.indexOf( p_ItemIndex ) );
		}//end of if
		
		return al_CurrentItems.stream().mapToInt( Integer::intValue ).toArray();
	}//end of f_getSelectedChartItemsExcludingYou(int[])
	
	
	/**
	* Get a proper array of selected items
	*/
	private int[] f_getSelectedChartItemsAddingYou(int[] v_currentItems)
	{
		// Copies the current indices and appends this index at the end, so {2, 7} with index 5
		// gives {2, 7, 5}. Reads length without a null check. f_SelectItem calls this only when
		// f_isSelected is false, which needs a non-empty selection, so the array exists then.
		int[] v_itemsWithMe = new int[ v_currentItems.length + 1 ];
		for( int i = 0; i < v_currentItems.length; i++ )
		{
			v_itemsWithMe[ i ] = v_currentItems[ i ];
		}//end of for
		v_itemsWithMe[ v_itemsWithMe.length - 1 ] = p_ItemIndex;
		return v_itemsWithMe;
	}//end of f_getSelectedChartItemsAddingYou(int[])
	
	
	/**
	* Am I selected?
	*/
	private boolean f_isSelected()
	{
		// When the chart has no selection (null or empty array), every entry counts as selected.
		// All entries are then white, and a click goes down the "already selected"
		// branch of f_SelectItem.
		if( p_Chart.getSelectedItemIndices() != null && p_Chart.getSelectedItemIndices().length != 0 )
		{
			// Linear scan that asks the chart for its selection again on each step and returns
			// true at the first match. Example: with selection {3, 8}, index 8 gives true and
			// index 4 gives false.
			for( int i = 0; i < p_Chart.getSelectedItemIndices().length; i ++ )
			{
				if( p_Chart.getSelectedItemIndices()[i] == p_ItemIndex )
				{
					return true;
				}//end of if
			}//end of for
			return false;
		}//end of if
		
		return true;
	}//end of f_isSelected()
	
	
	/**
	* Act, when clicked on
	*/
	private void f_SelectItem()
	{
		//if I am already selected -> deselect myself
		if( f_isSelected() )
		{
			//selection is inclusive? -> just remove me from the list (Except when I am last)
			if( p_SelectItemsInclusively )
			{
				// Being selected while exactly one index is chosen means that index is this one.
				// The selection is then cleared to null and every entry turns white again. With no
				// selection at all the length test fails and the else branch runs.
				if( p_Chart.getSelectedItemIndices() != null && p_Chart.getSelectedItemIndices().length == 1 )
				{
					p_Chart.setSelectedItemIndices( null );
				}//end of if
				else
				{
					// Covers a multi-item selection, where {2, 5, 7} becomes {2, 7}, and a null or
					// empty one, which becomes just this index.
					p_Chart.setSelectedItemIndices( f_getSelectedChartItemsExcludingYou( p_Chart.getSelectedItemIndices() ) );
				}//end of else
			}//end of if
			else //selection is exclusive -> unselect all but me
			{
				// Same single-index test as the inclusive branch: clicking the only selected entry
				// clears the selection.
				if( p_Chart.getSelectedItemIndices() != null && p_Chart.getSelectedItemIndices().length == 1 )
				{
					p_Chart.setSelectedItemIndices( null );
				}//end of if
				else
				{
					// Reached with several indices or none chosen; the selection becomes this
					// index alone, so {2, 5, 7} becomes {5}.
					int[] v_myselfOnly = new int[]{ p_ItemIndex };
					p_Chart.setSelectedItemIndices( v_myselfOnly );
				}//end of else
			}//end of else
		}//end of if
		else //I am not yet selected -> select myself
		{
			//selection is inclusive? -> just add me to the list
			if( p_SelectItemsInclusively )
			{
				// Not being selected implies a non-empty selection that lacks this index, so
				// appending cannot create a duplicate.
				p_Chart.setSelectedItemIndices( f_getSelectedChartItemsAddingYou( p_Chart.getSelectedItemIndices() ) );
			}//end of if
			else //selection is exclusive -> unselect all but me
			{
				// Replaces whatever was chosen, so {2, 7} becomes {5} for index 5.
				int[] v_myselfOnly = new int[]{ p_ItemIndex };
				p_Chart.setSelectedItemIndices( v_myselfOnly );
			}//end of else
		}//end of else
	}//end of f_SelectItem()
	
	
	/**
	* Update a legend entry.\n
	* Texts are supposed to be passed as final Strings.
	* @param p_Text The legend entry text.
	* @param p_Description A description of the item to be displayed if the optional help element is clicked on it. 
	* @param p_Chart The chart which should be selected when clicking on the legend entry.
	* @param p_ItemIndex The index of the item which should be selected when clicking on the legend entry.
	* @param p_SelectItemsInclusively TRUE, if new item selections shall be added do previous ones.
	* @param p_Width The width of the legend item, important when more than one item is to be put in a column.
	* @param p_ColorToUse Some legend items represent the color of the actual chart item. In this case, reflect the color here.
	*/
	public void updateItem(String p_Text,
							String p_Description,
							Chart p_Chart,
							boolean p_SelectItemOnClick,
							int p_ItemIndex,
							boolean p_SelectItemsInclusively,
							double p_Width,
							Color p_ColorToUse)
	{
		// Each setter compares and may call onChange on its own, so one call can trigger up to
		// eight change notifications. p_Settings is left untouched.
		set_p_Text( p_Text );
		set_p_Description( p_Description );
		set_p_Chart( p_Chart );
		set_p_SelectItemOnClick( p_SelectItemOnClick );
		set_p_ItemIndex( p_ItemIndex );
		set_p_SelectItemsInclusively( p_SelectItemsInclusively );
		set_p_Width( p_Width );
		set_p_Color( p_ColorToUse );
		
		// The change hooks for these parameters do nothing, so the shapes keep their old text,
		// width and dot colour until these two calls copy the new values over.
		f_SetText();
		f_SetShapes();
		
	}//end of updateItem
	
	
	/**
	* Instantiate text.
	*/
	private void f_SetText()
	{
		text.setText( this.p_Text );
		
	}//end of f_SetText()

	
	/**
	* Apply size and colors and such
	*/
	private void f_SetShapes()
	{
		// Only the box width changes. Its height stays at the 40 it was created with, and the text
		// and dot keep their fixed offsets inside the group.
		rec_LegendEntry.setWidth( this.p_Width );
		oval.setFillColor( this.p_Color );
	}//end of f_SetShapes()
	
	
	/**
	* Set whether this entry is active or not
	*/
	public void setActive(boolean value)
	{
		// Changes only the flag. The entry group shows or hides when it next updates its dynamic
		// properties.
		this.v_IsActive = value;
	}//end of setActive

	
	/**
	* Is this entry active or not
	*/
	public boolean isActive()
	{
		return this.v_IsActive;
	}//end of isActive

	
	/**
	* Returns the width for this legend item.
	*/
	public double getWidth()
	{
		// Reads the box shape, so it reflects p_Width only after f_SetShapes has run, as in
		// onStartup or updateItem.
		return this.rec_LegendEntry.getWidth();
	}//end of getWidth
	
	
	/**
	* Returns the height for this legend item.
	*/
	public double getHeight()
	{
		return this.rec_LegendEntry.getHeight();
	}//end of getHeight()
	
	
	/**
	* Calling this sets the entry to disabled.
	*/
	public void disableEntry()
	{
		this.v_IsActive = false;
	}//end of disableEntry
	
	
	/**
	* Calling this sets the entry to enabled.
	*/
	public void enableEntry()
	{
		this.v_IsActive = true;
	}//end of enableEntry
	
	
	/**
	* Return the description of this legend entry
	*/
	public String getDescription()
	{
		return this.p_Description;
	}//end of getDescription
	
	
	/**
	* Return the text of this legend entry
	*/
	public String getText()
	{
		return this.p_Text;
	}//end of getText

	/**
	 * Fonts for the hidden setup banner texts and the visible entry text. The three title fonts
	 * share one bold 16-point instance.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Title_Functions_Banner_Font = new Font( "SansSerif", Font.BOLD, 16 );
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Heading_Banner_Font = new Font( "SansSerif", Font.BOLD, 24 );
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Description_Font = new Font( "SansSerif", Font.ITALIC, 14 );
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Title_Variables_Banner_Font = _text_Title_Functions_Banner_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Title_Parameters_Banner_Font = _text_Title_Functions_Banner_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Title_Agents_Banner_Font = _text_Title_Functions_Banner_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Font = new Font( "SansSerif", Font.PLAIN, 24 );
	
	/**
	 * Shape IDs. The box's onClick passes _rec_LegendEntry, and onShapeClick switches on that
	 * value.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final int
	_rec_FrameMain_Banner = 15,
	_rec_FrameFunctions_Banner = 16,
	_text_Title_Functions_Banner = 17,
	_text_Heading_Banner = 18,
	_text_Description = 19,
	_rec_FrameVariables_Banner = 20,
	_text_Title_Variables_Banner = 21,
	_rec_FrameParameters_Banner = 22,
	_text_Title_Parameters_Banner = 23,
	_rec_FrameAgents_Banner2 = 24,
	_text_Title_Agents_Banner = 25,
	_gr_SetupElements = 26,
	_rec_LegendEntry = 27,
	_text = 28,
	_oval = 29,
	_gr_Entry = 30,
	_image = 31,
	_SHAPE_NEXT_ID_xjal = 32;
	
	/**
	 * The shapes from rec_FrameMain_Banner to text_Title_Agents_Banner form gr_SetupElements,
	 * which is created hidden. rec_LegendEntry, text and oval form gr_Entry, the visible entry.
	 */
	protected ShapeRoundedRectangle rec_FrameMain_Banner;
	protected ShapeRoundedRectangle rec_FrameFunctions_Banner;
	protected ShapeText text_Title_Functions_Banner;
	protected ShapeText text_Heading_Banner;
	protected ShapeText text_Description;
	protected ShapeRoundedRectangle rec_FrameVariables_Banner;
	protected ShapeText text_Title_Variables_Banner;
	protected ShapeRoundedRectangle rec_FrameParameters_Banner;
	protected ShapeText text_Title_Parameters_Banner;
	protected ShapeRoundedRectangle rec_FrameAgents_Banner2;
	protected ShapeText text_Title_Agents_Banner;
	protected ShapeGroup gr_SetupElements;
	protected ShapeRoundedRectangle rec_LegendEntry;
	protected ShapeText text;
	protected ShapeOval oval;
	protected ShapeGroup gr_Entry;
	protected ShapeImage image;
	protected Level level;
	/**
	 * The superclass levels followed by this class's level. instantiatePersistentElements_xjal
	 * builds the array and getLevels returns it.
	 */
	private Level[] _getLevels_xjal;
	@AnyLogicInternalCodegenAPI
	@Override
	public boolean isPublicPresentationDefined()
	{
		// The superclass result is discarded; this class always reports a presentation.
		super.isPublicPresentationDefined();
		return true;
	}
	@AnyLogicInternalCodegenAPI
	@Override
	public boolean isEmbeddedAgentPresentationVisible(Agent agent)
	{
		return super.isEmbeddedAgentPresentationVisible( agent );
	}
	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = -8599014407943695968L;
	@AnyLogicInternalCodegenAPI
	private void _initialize_level_xjal()
	{
		// Both groups must already exist, which is why doCreate calls this after
		// _createPersistentElementsAP0_xjal.
		level.addAll( new LevelElement[] { gr_SetupElements, gr_Entry } );
	}
	@AnyLogicInternalCodegenAPI
	@Override
	public boolean onShapeClick(int id, int elementIndex, double clickx, double clicky)
	{
		// Only the box is handled here; every other ID goes to the superclass.
		switch( id )
		{
		case _rec_LegendEntry:
			ShapeRoundedRectangle self_ = this.rec_LegendEntry;
			// The selection changes first, so an overriding p_OnClick already sees the new chart
			// selection.
			if( p_SelectItemOnClick )
			{
				f_SelectItem();
			}//end of if
			
			p_OnClick();
			return false;
		}
		return super.onShapeClick( id, elementIndex, clickx, clicky );
	}
	@AnyLogicInternalCodegenAPI
	private void _rec_LegendEntry_SetDynamicParams_xjal(ShapeRoundedRectangle self)
	{
		// An empty selection counts as selected, so when nothing is chosen all entries are white.
		// The inactive-elements colour from the Settings marks an entry left out of a non-empty
		// selection.
		boolean isSelected = f_isSelected();
		self.setFillColor( isSelected ? ColorConstants.white : getSettings( p_Settings ).getColorInactiveElements() );
	}
	@AnyLogicInternalCodegenAPI
	private void _gr_Entry_SetDynamicParams_xjal(ShapeGroup self)
	{
		// Read on every redraw, so enableEntry and disableEntry take effect at the next update
		// without touching the shape directly.
		boolean visible = v_IsActive;
		self.setVisible( visible );
	}
	@Override
	public Level[] getLevels()
	{
		return _getLevels_xjal;
	}
	@SuppressWarnings({ "unused", "null" })
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0_xjal()
	{
		ChartLegendItem self = this;
		// Each banner shape is created hidden and also sits inside the hidden gr_SetupElements
		// group.
		rec_FrameMain_Banner = new ShapeRoundedRectangle( false, -590.0, -180.0, 0.0, ColorConstants.black, ColorConstants.silver, 1270.0, 590.0, 10.0, 1.0, LINE_STYLE_SOLID );
		rec_FrameMain_Banner.setVisible( false );
		rec_FrameFunctions_Banner = new ShapeRoundedRectangle( false, -580.0, -80.0, 0.0, ColorConstants.black, ColorConstants.lightSkyBlue, 350.0, 480.0, 10.0, 1.0, LINE_STYLE_SOLID );
		rec_FrameFunctions_Banner.setVisible( false );
		text_Title_Functions_Banner = new ShapeText( SHAPE_DRAW_2D, false, -440.0, -70.0, 0.0, 0.0, ColorConstants.black, "Functions", _text_Title_Functions_Banner_Font, ALIGNMENT_CENTER );
		text_Title_Functions_Banner.setVisible( false );
		text_Heading_Banner = new ShapeText( SHAPE_DRAW_2D, false, 40.0, -170.0, 0.0, 0.0, ColorConstants.black, "Chart legend item", _text_Heading_Banner_Font, ALIGNMENT_CENTER );
		text_Heading_Banner.setVisible( false );
		text_Description = new ShapeText( SHAPE_DRAW_2D, false, -570.0, -130.0, 0.0, 0.0, ColorConstants.black, "Use to show larger legends next to charts.", _text_Description_Font, ALIGNMENT_LEFT );
		text_Description.setVisible( false );
		rec_FrameVariables_Banner = new ShapeRoundedRectangle( false, -220.0, -80.0, 0.0, ColorConstants.black, ColorConstants.lemonChiffon, 290.0, 250.0, 10.0, 1.0, LINE_STYLE_SOLID );
		rec_FrameVariables_Banner.setVisible( false );
		text_Title_Variables_Banner = new ShapeText( SHAPE_DRAW_2D, false, -80.0, -70.0, 0.0, 0.0, ColorConstants.black, "Variables & constants", _text_Title_Variables_Banner_Font, ALIGNMENT_CENTER );
		text_Title_Variables_Banner.setVisible( false );
		rec_FrameParameters_Banner = new ShapeRoundedRectangle( false, 80.0, -80.0, 0.0, ColorConstants.black, ColorConstants.lightSteelBlue, 290.0, 350.0, 10.0, 1.0, LINE_STYLE_SOLID );
		rec_FrameParameters_Banner.setVisible( false );
		text_Title_Parameters_Banner = new ShapeText( SHAPE_DRAW_2D, false, 220.0, -70.0, 0.0, 0.0, ColorConstants.black, "Parameters", _text_Title_Parameters_Banner_Font, ALIGNMENT_CENTER );
		text_Title_Parameters_Banner.setVisible( false );
		rec_FrameAgents_Banner2 = new ShapeRoundedRectangle( false, 380.0, -80.0, 0.0, ColorConstants.black, ColorConstants.darkSalmon, 290.0, 250.0, 10.0, 1.0, LINE_STYLE_SOLID );
		rec_FrameAgents_Banner2.setVisible( false );
		text_Title_Agents_Banner = new ShapeText( SHAPE_DRAW_2D, false, 520.0, -70.0, 0.0, 0.0, ColorConstants.black, "Agents & agent links", _text_Title_Agents_Banner_Font, ALIGNMENT_CENTER );
		text_Title_Agents_Banner.setVisible( false );
		// The box is 200 by 40 with its top-left at (-100, -20), centred on gr_Entry's origin.
		// Because gr_Entry is placed at (100, 20), the box spans 0 to 200 across and 0 to 40 down
		// in the agent's own coordinates.
		rec_LegendEntry = new ShapeRoundedRectangle( true, -100.0, -20.0, 0.0, null, ColorConstants.white, 200.0, 40.0, 10.0, 1.0, LINE_STYLE_SOLID ) {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8599014403895340620L;
			@Override
			public void updateDynamicProperties()
			{
				// The fill is chosen on every dynamic-properties pass, before the superclass
				// update runs.
				_rec_LegendEntry_SetDynamicParams_xjal( this );
				super.updateDynamicProperties();
			}
			@AnyLogicInternalCodegenAPI
			public boolean onClick(double clickx, double clicky)
			{
				// Routes clicks through onShapeClick with this box's ID, so the click handling
				// lives in that one method.
				return ChartLegendItem.this.onShapeClick( _rec_LegendEntry, 0, clickx, clicky );
			}
		};
		// The text starts at -55 and the dot at -80 across, both inside the box's left edge at
		// -100.
		text = new ShapeText( SHAPE_DRAW_2D, true, -55.0, -15.0, 0.0, 0.0, ColorConstants.black, "Legend entry", _text_Font, ALIGNMENT_LEFT );
		oval = new ShapeOval( SHAPE_DRAW_2D3D, true, -80.0, 0.0, 0.0, 0.0, null, ColorConstants.silver, 15.0, 15.0, 10.0, 1.0, LINE_STYLE_SOLID );
		// The image serves only as the icon content set up in doCreate.
		image = new ShapeImage( this, SHAPE_DRAW_2D, true, -16.0, -16.0, 0.0, 0.0, 32.0, 32.0, "/dorvivo/", new String[] { "icon_Legend_96x96.png" } );
	}
	@SuppressWarnings({ "unused", "null" })
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsAP0_xjal()
	{
		ChartLegendItem self = this;
		// Runs after BP0 because both groups take the shapes created there as their members.
		gr_SetupElements = new ShapeGroup( this, SHAPE_DRAW_2D, false, 830.0, 280.0, 0.0, 0.0, new Object[] { rec_FrameMain_Banner, rec_FrameFunctions_Banner, text_Title_Functions_Banner, text_Heading_Banner, text_Description, rec_FrameVariables_Banner, text_Title_Variables_Banner, rec_FrameParameters_Banner, text_Title_Parameters_Banner, rec_FrameAgents_Banner2, text_Title_Agents_Banner } );
		gr_SetupElements.setVisible( false );
		gr_Entry = new ShapeGroup( this, SHAPE_DRAW_2D3D, true, 100.0, 20.0, 0.0, 0.0, new Object[] { rec_LegendEntry, text, oval } ) {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -8599014407942647328L;
			@Override
			public void updateDynamicProperties()
			{
				// Visibility is refreshed before the superclass update on each redraw.
				_gr_Entry_SetDynamicParams_xjal( this );
				super.updateDynamicProperties();
			}
		};
	}
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBS0_xjal()
	{
	}
	private void instantiatePersistentElements_xjal()
	{
		ChartLegendItem self = this;
		// Creates this class's level and appends it to the superclass levels before any shape is
		// built.
		level = new Level( self, "level", SHAPE_DRAW_2D3D, 0.0, true, true );
		_getLevels_xjal = (com.anylogic.engine.markup.Level[])UtilitiesArray.concatenateArrays( super.getLevels(), new com.anylogic.engine.markup.Level[] { level } );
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
	 * Use this constructor to create {@link ChartLegendItem} agent.
	 * @param engine simulation engine
	 * @param owner owner of the created agent
	 * @param ownerPopulation population for the created agent
	 */
	public ChartLegendItem( final Engine engine, final Agent owner, final AgentList<? extends ChartLegendItem> ownerPopulation )
	{
		// Builds the levels and shapes right away. The no-argument constructor does not, leaving
		// that to instantiateBaseStructure_xjal.
		super( engine, owner, ownerPopulation );
		instantiateBaseStructureThis_xjal();
	}
	@AnyLogicInternalCodegenAPI
	@Override
	public void onOwnerChanged_xjal()
	{
		super.onOwnerChanged_xjal();
		setupReferences_xjal();
	}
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
		ChartLegendItem self = this;
	}
	public ChartLegendItem()
	{
	}
	/**
	 * Fields are assigned directly, bypassing the setters, so no change hook runs. The shapes
	 * receive these values later, in onStartup.
	 */
	public ChartLegendItem( Settings p_Settings, String p_Text, Chart p_Chart, boolean p_SelectItemOnClick, int p_ItemIndex, boolean p_SelectItemsInclusively, double p_Width, Color p_Color, String p_Description )
	{
		markParametersAreSet();
		this.p_Settings = p_Settings;
		this.p_Text = p_Text;
		this.p_Chart = p_Chart;
		this.p_SelectItemOnClick = p_SelectItemOnClick;
		this.p_ItemIndex = p_ItemIndex;
		this.p_SelectItemsInclusively = p_SelectItemsInclusively;
		this.p_Width = p_Width;
		this.p_Color = p_Color;
		this.p_Description = p_Description;
	}
	@AnyLogicInternalCodegenAPI
	@Override
	public void doCreate()
	{
		// Order matters: plain variables first, then the groups, then the level that holds them,
		// then the presentation that holds the level. Each step therefore finds its parts already
		// created.
		super.doCreate();
		setupPlainVariables_ChartLegendItem_xjal();
		this._createPersistentElementsAP0_xjal();
		_initialize_level_xjal();
		level.initialize();
		presentation.initialize_xjal( false, false, new Object[] { level } );
		icon.initialize_xjal( (ModelElementDescriptorUtils[])getElementProperty( "dorvivo.ChartLegendItem.icon", "modelElementDescriptors" ), false, true, new Object[] { image } );
		icon.setIconOffsets( -10.0, -10.0 );
		setupInitialConditions_xjal( ChartLegendItem.class );
		_createPersistentElementsBS0_xjal();
	}
	@AnyLogicInternalCodegenAPI
	@Override
	public void doStart()
	{
		super.doStart();
	}
	@AnyLogicInternalCodegenAPI
	@Override
	public void onStartup()
	{
		super.onStartup();
		// The check comes first, so a misconfiguration is reported before the shapes are filled in
		// and registered. f_SetText and f_SetShapes then copy the parameters into the shapes,
		// since the constructor and defaults never touch them.
		f_SanityCheckSetup();
		f_SetText();
		f_SetShapes();
		this.f_RegisterShape( v_StackingLayer );
		this.f_RegisterForDemo( false );
	}
	@AnyLogicInternalCodegenAPI
	@Override
	public void setupPlainVariables_xjal()
	{
		super.setupPlainVariables_xjal();
		setupPlainVariables_ChartLegendItem_xjal();
	}
	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_ChartLegendItem_xjal()
	{
		// Entries start active, so gr_Entry stays visible until disableEntry or setActive(false)
		// is called.
		v_IsActive = ( boolean ) (true);
	}
	@SuppressWarnings("unchecked")
	public AgentList<? extends ChartLegendItem> getPopulation()
	{
		return (AgentList<? extends ChartLegendItem>)super.getPopulation();
	}
	@SuppressWarnings("unchecked")
	public List<? extends ChartLegendItem> agentsInRange(double radius)
	{
		return (List<? extends ChartLegendItem>)super.agentsInRange( radius );
	}

}
