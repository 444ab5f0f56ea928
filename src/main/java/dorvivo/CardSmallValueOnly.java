/*
 * Shows a single value as a clickable card: a header line, a large value text and a subtitle,
 * drawn over a white rounded rectangle with four offset shadow rectangles and an overlay rectangle
 * on top. Parameters arrive through the nine-argument constructor, setParameter or the defaults,
 * and after that any change through a set_ method is passed to f_ThrowParamError. Shapes are built
 * when the structure is instantiated, then grouped, leveled and initialized in doCreate. At
 * onStartup the card checks its setup, resizes its rectangles, trims and sets its texts, and
 * registers with the overlay chain when p_Connect is on. After that, per-shape dynamic updates
 * keep the shadows, overlay and text colours in step with rec_Card and the settings.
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
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.ColorConstants;
import com.anylogic.engine.presentation.ModelElementDescriptorUtils;
import com.anylogic.engine.presentation.ShapeGroup;
import com.anylogic.engine.presentation.ShapeImage;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeRoundedRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Every set_ method below ends in f_ThrowParamError through its change handler, so the paths that
 * store a parameter without reaching it are the nine-argument constructor, setParameter with
 * callOnChange false, and setParametersToDefaultValues.
 */
public class CardSmallValueOnly extends NoLib_Card {

	// Parameters
	/** Custom style settings */
	@AnyLogicInternalAPI
	public Settings p_Settings;
	/** Header text shown on the card */
	@AnyLogicInternalAPI
	public String p_Header;
	/** Describing metadata for the card */
	@AnyLogicInternalAPI
	public String p_Subtitle;
	/** If true, clicking the card opens a sheet */
	@AnyLogicInternalAPI
	public boolean p_HasSheet;
	/** Sheet to be shown when the user clicks the card */
	@AnyLogicInternalAPI
	public Sheet p_SheetToShow;
	/** If true, the card will be hooked in the overlay chain */
	@AnyLogicInternalAPI
	public boolean p_Connect;
	/** If true, card will get a custom size, otherwise a standard size is used */
	@AnyLogicInternalAPI
	public boolean p_SetCustomSize;
	/** Width, if card has a custom size */
	@AnyLogicInternalAPI
	public double p_CustomWidth;
	/** Height, if card has a custom size */
	@AnyLogicInternalAPI
	public double p_CustomHeight;
	
	// Plain Variables
	private double v_MaxWidthValue;
	/**
	 * Maximum text widths used when trimming. They start at 250 and 280 in
	 * setupPlainVariables_CardSmallValueOnly_xjal, and f_setRectangles replaces them when a custom
	 * size is on. setTitle and setSubTitle both trim to v_MaxWidthSubtitle.
	 */
	private double v_MaxWidthSubtitle;
	
	// Statics
	private final static int v_CustomWidth_Max = 700;
	/**
	 * The minimums 344 by 148 match the size every card rectangle is created with, and they are
	 * the default values of p_CustomWidth and p_CustomHeight.
	 */
	private final static int v_CustomWidth_Min = 344;
	private final static int v_CustomHeight_Max = 500;
	private final static int v_CustomHeight_Min = 148;
	
	


	/**
	 * A null default leaves the resolution of the style to getSettings, which every colour and
	 * font lookup in this class goes through.
	 */
	@AnyLogicInternalCodegenAPI
	public Settings _p_Settings_DefaultValue_xjal()
	{
		CardSmallValueOnly self = this;
		return null;
	}
	
	/**
	 * The same pattern is used by every setter: return early if unchanged, store the new value,
	 * call the parameter handler with the old value, then call onChange(). The handler therefore
	 * sees the field already updated.
	 */
	public void set_p_Settings(Settings value)
	{
		if (value == p_Settings)
			return;
		Settings oldValue = p_Settings;
		p_Settings = value;
		onChange_p_Settings_xjal(oldValue);
		onChange();
	}

	/**
	 * The no-argument form passes the current value as the old value, so old and new are the same
	 * object here.
	 */
	protected void onChange_p_Settings()
	{
		onChange_p_Settings_xjal(p_Settings);
	}

	/**
	 * Each parameter's handler passes its own name to f_ThrowParamError, whichever path reached
	 * it.
	 */
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Settings_xjal(Settings oldValue)
	{
		f_ThrowParamError("p_Settings");
	}



	/**
	 * This default is placeholder wording; onStartup passes p_Header to setTitle, which trims it
	 * before it is shown.
	 */
	@AnyLogicInternalCodegenAPI
	public String _p_Header_DefaultValue_xjal()
	{
		CardSmallValueOnly self = this;
		return "Describe the data value in 3 words or less";
	}
	
	/**
	 * The comparison is by reference, so an equal but separate String object still counts as a
	 * change and reaches the handler.
	 */
	public void set_p_Header(String value)
	{
		if (value == p_Header)
			return;
		String oldValue = p_Header;
		p_Header = value;
		onChange_p_Header_xjal(oldValue);
		onChange();
	}

	protected void onChange_p_Header()
	{
		onChange_p_Header_xjal(p_Header);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Header_xjal(String oldValue)
	{
		f_ThrowParamError("p_Header");
	}



	/**
	 * The placeholder subtitle is trimmed to one line of v_MaxWidthSubtitle by setSubTitle at
	 * startup.
	 */
	@AnyLogicInternalCodegenAPI
	public String _p_Subtitle_DefaultValue_xjal()
	{
		CardSmallValueOnly self = this;
		return "Add some detail on the value like '12% of X' ...";
	}
	
	public void set_p_Subtitle(String value)
	{
		if (value == p_Subtitle)
			return;
		String oldValue = p_Subtitle;
		p_Subtitle = value;
		onChange_p_Subtitle_xjal(oldValue);
		onChange();
	}

	protected void onChange_p_Subtitle()
	{
		onChange_p_Subtitle_xjal(p_Subtitle);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Subtitle_xjal(String oldValue)
	{
		f_ThrowParamError("p_Subtitle");
	}



	/**
	 * Read on every dynamic update of text_Value; in this class it returns null, and that null is
	 * what setText receives.
	 */
	@AnyLogicInternalAPI
	public String p_Value()
	{
		CardSmallValueOnly self = this;
		return null;
	}

	/**
	 * Read on every dynamic update of text_Value together with p_Value(); in this class it returns
	 * black.
	 */
	@AnyLogicInternalAPI
	public Color p_ValueColor()
	{
		CardSmallValueOnly self = this;
		return ColorConstants.black;
	}

	/**
	 * With the default false, the overlay stays hidden and a click on the overlay opens nothing.
	 */
	@AnyLogicInternalCodegenAPI
	public boolean _p_HasSheet_DefaultValue_xjal()
	{
		CardSmallValueOnly self = this;
		return false;
	}
	
	public void set_p_HasSheet(boolean value)
	{
		if (value == p_HasSheet)
			return;
		boolean oldValue = p_HasSheet;
		p_HasSheet = value;
		onChange_p_HasSheet_xjal(oldValue);
		onChange();
	}

	protected void onChange_p_HasSheet()
	{
		onChange_p_HasSheet_xjal(p_HasSheet);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_HasSheet_xjal(boolean oldValue)
	{
		f_ThrowParamError("p_HasSheet");
	}



	/**
	 * With p_HasSheet true, a null sheet is rejected by f_SanityCheckSetup before the card is laid
	 * out.
	 */
	@AnyLogicInternalCodegenAPI
	public Sheet _p_SheetToShow_DefaultValue_xjal()
	{
		CardSmallValueOnly self = this;
		return null;
	}
	
	public void set_p_SheetToShow(Sheet value)
	{
		if (value == p_SheetToShow)
			return;
		Sheet oldValue = p_SheetToShow;
		p_SheetToShow = value;
		onChange_p_SheetToShow_xjal(oldValue);
		onChange();
	}

	protected void onChange_p_SheetToShow()
	{
		onChange_p_SheetToShow_xjal(p_SheetToShow);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_SheetToShow_xjal(Sheet oldValue)
	{
		f_ThrowParamError("p_SheetToShow");
	}



	/**
	 * The default true makes onStartup register the card with f_RegisterShape, and it is also
	 * required for a click to open the sheet.
	 */
	@AnyLogicInternalCodegenAPI
	public boolean _p_Connect_DefaultValue_xjal()
	{
		CardSmallValueOnly self = this;
		return true;
	}
	
	public void set_p_Connect(boolean value)
	{
		if (value == p_Connect)
			return;
		boolean oldValue = p_Connect;
		p_Connect = value;
		onChange_p_Connect_xjal(oldValue);
		onChange();
	}

	protected void onChange_p_Connect()
	{
		onChange_p_Connect_xjal(p_Connect);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Connect_xjal(boolean oldValue)
	{
		f_ThrowParamError("p_Connect");
	}



	/**
	 * With false, f_setRectangles only recolours rec_Card and keeps the 344 by 148 size and the
	 * 250/280 text widths.
	 */
	@AnyLogicInternalCodegenAPI
	public boolean _p_SetCustomSize_DefaultValue_xjal()
	{
		CardSmallValueOnly self = this;
		return false;
	}
	
	public void set_p_SetCustomSize(boolean value)
	{
		if (value == p_SetCustomSize)
			return;
		boolean oldValue = p_SetCustomSize;
		p_SetCustomSize = value;
		onChange_p_SetCustomSize_xjal(oldValue);
		onChange();
	}

	protected void onChange_p_SetCustomSize()
	{
		onChange_p_SetCustomSize_xjal(p_SetCustomSize);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_SetCustomSize_xjal(boolean oldValue)
	{
		f_ThrowParamError("p_SetCustomSize");
	}



	/**
	 * Defaults to v_CustomWidth_Min, 344; it is used only when p_SetCustomSize is true.
	 */
	@AnyLogicInternalCodegenAPI
	public double _p_CustomWidth_DefaultValue_xjal()
	{
		CardSmallValueOnly self = this;
		return v_CustomWidth_Min;
	}
	
	public void set_p_CustomWidth(double value)
	{
		if (value == p_CustomWidth)
			return;
		double oldValue = p_CustomWidth;
		p_CustomWidth = value;
		onChange_p_CustomWidth_xjal(oldValue);
		onChange();
	}

	protected void onChange_p_CustomWidth()
	{
		onChange_p_CustomWidth_xjal(p_CustomWidth);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_CustomWidth_xjal(double oldValue)
	{
		f_ThrowParamError("p_CustomWidth");
	}



	/**
	 * Defaults to v_CustomHeight_Min, 148; it is used only when p_SetCustomSize is true.
	 */
	@AnyLogicInternalCodegenAPI
	public double _p_CustomHeight_DefaultValue_xjal()
	{
		CardSmallValueOnly self = this;
		return v_CustomHeight_Min;
	}
	
	public void set_p_CustomHeight(double value)
	{
		if (value == p_CustomHeight)
			return;
		double oldValue = p_CustomHeight;
		p_CustomHeight = value;
		onChange_p_CustomHeight_xjal(oldValue);
		onChange();
	}

	protected void onChange_p_CustomHeight()
	{
		onChange_p_CustomHeight_xjal(p_CustomHeight);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_CustomHeight_xjal(double oldValue)
	{
		f_ThrowParamError("p_CustomHeight");
	}



	/**
	 * The base class resets first, then each field is assigned directly, so no change handler or
	 * onChange() runs here.
	 */
	@Override
	public void setParametersToDefaultValues()
	{
		super.setParametersToDefaultValues();
		p_Settings = _p_Settings_DefaultValue_xjal();
		p_Header = _p_Header_DefaultValue_xjal();
		p_Subtitle = _p_Subtitle_DefaultValue_xjal();
		p_HasSheet = _p_HasSheet_DefaultValue_xjal();
		p_SheetToShow = _p_SheetToShow_DefaultValue_xjal();
		p_Connect = _p_Connect_DefaultValue_xjal();
		p_SetCustomSize = _p_SetCustomSize_DefaultValue_xjal();
		p_CustomWidth = _p_CustomWidth_DefaultValue_xjal();
		p_CustomHeight = _p_CustomHeight_DefaultValue_xjal();
	}


	/**
	 * Returns true for the nine names handled here. With callOnChange true the value goes through
	 * the matching set_ method and so can reach f_ThrowParamError; with false the field is
	 * assigned directly. A value of the wrong type fails at the cast with ClassCastException.
	 */
	@Override
	public boolean setParameter(String name, Object value, boolean callOnChange)
	{
		switch (name) {
		case "p_Settings":
		{
			if (callOnChange)
				set_p_Settings((Settings) value);
			else
				p_Settings = (Settings) value;
			return true;
		}
		case "p_Header":
		{
			if (callOnChange)
				set_p_Header((String) value);
			else
				p_Header = (String) value;
			return true;
		}
		case "p_Subtitle":
		{
			if (callOnChange)
				set_p_Subtitle((String) value);
			else
				p_Subtitle = (String) value;
			return true;
		}
		// Casting to Boolean and unboxing into the boolean field throws NullPointerException if
		// value is null; the same holds for the other two boolean cases.
		case "p_HasSheet":
		{
			if (callOnChange)
				set_p_HasSheet((Boolean) value);
			else
				p_HasSheet = (Boolean) value;
			return true;
		}
		case "p_SheetToShow":
		{
			if (callOnChange)
				set_p_SheetToShow((Sheet) value);
			else
				p_SheetToShow = (Sheet) value;
			return true;
		}
		case "p_Connect":
		{
			if (callOnChange)
				set_p_Connect((Boolean) value);
			else
				p_Connect = (Boolean) value;
			return true;
		}
		case "p_SetCustomSize":
		{
			if (callOnChange)
				set_p_SetCustomSize((Boolean) value);
			else
				p_SetCustomSize = (Boolean) value;
			return true;
		}
		// Any Number is accepted and widened, so an Integer 500 becomes 500.0; the same holds for
		// p_CustomHeight.
		case "p_CustomWidth":
		{
			if (callOnChange)
				set_p_CustomWidth(((Number) value).doubleValue());
			else
				p_CustomWidth = ((Number) value).doubleValue();
			return true;
		}
		case "p_CustomHeight":
		{
			if (callOnChange)
				set_p_CustomHeight(((Number) value).doubleValue());
			else
				p_CustomHeight = ((Number) value).doubleValue();
			return true;
		}
		// Names not handled here are delegated, and the base class's result is returned as is.
		default:
			return super.setParameter(name, value, callOnChange);
		}
	}

	/**
	 * Primitive fields are boxed on return, for example p_CustomWidth as a Double. The cast to T
	 * is unchecked, so a caller asking for the wrong type gets a ClassCastException where it uses
	 * the result.
	 */
	@Override
	public <T> T getParameter(String name)
	{
		switch(name) {
		case "p_Settings":
			return (T)(Object)p_Settings;
		case "p_Header":
			return (T)(Object)p_Header;
		case "p_Subtitle":
			return (T)(Object)p_Subtitle;
		case "p_HasSheet":
			return (T)(Object)p_HasSheet;
		case "p_SheetToShow":
			return (T)(Object)p_SheetToShow;
		case "p_Connect":
			return (T)(Object)p_Connect;
		case "p_SetCustomSize":
			return (T)(Object)p_SetCustomSize;
		case "p_CustomWidth":
			return (T)(Object)p_CustomWidth;
		case "p_CustomHeight":
			return (T)(Object)p_CustomHeight;
		default:
			return super.getParameter(name);
		}
	}


	/**
	 * A static cache, so one array is shared by all cards of this class once it has been built.
	 */
	@AnyLogicInternalCodegenAPI
	private static String[] _parameterNames_xjal;

	@Override
	public String[] getParameterNames()
	{
		// Built lazily on the first call: the base class's names come first, followed by the nine
		// names of this class in declaration order. Later calls return the same array.
		if (_parameterNames_xjal == null)
		{
			List<String> list = new ArrayList<String>(Arrays.asList(super.getParameterNames()));
			list.add("p_Settings");
			list.add("p_Header");
			list.add("p_Subtitle");
			list.add("p_HasSheet");
			list.add("p_SheetToShow");
			list.add("p_Connect");
			list.add("p_SetCustomSize");
			list.add("p_CustomWidth");
			list.add("p_CustomHeight");
			_parameterNames_xjal = list.toArray(new String[list.size()]);
		}
		return _parameterNames_xjal;
	}

	/**
	 * Built once when the class is loaded and returned by every instance.
	 */
	@AnyLogicInternalCodegenAPI
	private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(CardSmallValueOnly.class);
	@Override
	@AnyLogicInternalCodegenAPI
	public Map<String, IElementDescriptor> getElementDesciptors()
	{
		return elementDesciptors_xjal;
	}





	/**
	 * A single static scale of 10, shared by all cards and returned by getScale.
	 */
	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final Scale scale = new Scale(10);
	@AnyLogicInternalCodegenAPI
	protected static final int _STATECHART_COUNT_xjal = 0;
	@Override
	public Scale getScale() {
		return scale;
	}
	
	/**
	 * Recolours rec_Card from the settings on every call, but resizes only when p_SetCustomSize is
	 * true. The shadows' dynamic updates also copy rec_Card's size, so setting them here just
	 * makes them match before the first refresh.
	 */
	private void f_setRectangles() {
		// Update background color
		rec_Card.setFillColor(getSettings(p_Settings).p_Color_Cards);	
		
		if (p_SetCustomSize){
			// Update card dimensions
			rec_Card.setWidth(p_CustomWidth);
			rec_Card.setHeight(p_CustomHeight);
			rec_CardOverlay.setWidth(p_CustomWidth);
			rec_CardOverlay.setHeight(p_CustomHeight);
			rec_Card_Shadow1.setWidth(p_CustomWidth);
			rec_Card_Shadow1.setHeight(p_CustomHeight);
			rec_Card_Shadow2.setWidth(p_CustomWidth);
			rec_Card_Shadow2.setHeight(p_CustomHeight);
			rec_Card_Shadow3.setWidth(p_CustomWidth);
			rec_Card_Shadow3.setHeight(p_CustomHeight);
			rec_Card_Shadow4.setWidth(p_CustomWidth);
			rec_Card_Shadow4.setHeight(p_CustomHeight);
			
			// Update text dimensions
			v_MaxWidthValue = p_CustomWidth - 90.0;
			// Text widths keep fixed margins from the card width. For example, p_CustomWidth 500
			// gives 410 for the value text and 430 for the header and subtitle.
			v_MaxWidthSubtitle = p_CustomWidth - 70.0; 
		}	
	}
	
	/**
	 * Runs first in onStartup, so that a card with a bad setup raises its error before any layout
	 * or registration is done.
	 */
	private void f_SanityCheckSetup(){
		if (p_HasSheet && p_SheetToShow == null)
			error("You decided to open a sheet when clicking card "+getName()+
					". Please make sure to select which sheet should be displayed in the card properties, otherwise the card cannot be created.");	

		// Only non-positive sizes are rejected. For example, width 0 with height 148 fails, while
		// width 344 with height 148 passes.
		if (p_SetCustomSize){
			if (p_CustomWidth<=0 || p_CustomHeight<=0){
				error(String.format("Unexpected custom dimensions: width %s + and height %s",p_CustomWidth,p_CustomHeight));
			}
		}
	}

	
	/**
	 * Trims the new title to one line of v_MaxWidthSubtitle using the Subtitle1 font, then writes
	 * it into text_Header with that font and the medium text colour from the settings.
	 */
	@Override
	public void setTitle(String newTitle){
		f_setCardText(text_Header, 
				TextFormatter.trimString(newTitle,v_MaxWidthSubtitle,1,getSettings(p_Settings).getFont_Subtitle1()), 
				getSettings(p_Settings).getFont_Subtitle1(), 
				getSettings(p_Settings).p_Color_Text_Medium);
		
	}
	
	/**
	 * Same steps as setTitle, with the same width, font and colour, but the text goes into
	 * text_Subtitle.
	 */
	@Override
	public void setSubTitle(String newSubtitle){
		f_setCardText(text_Subtitle, 
				TextFormatter.trimString(newSubtitle,v_MaxWidthSubtitle,1,getSettings(p_Settings).getFont_Subtitle1()), 
				getSettings(p_Settings).getFont_Subtitle1(), 
				getSettings(p_Settings).p_Color_Text_Medium);
		
	}	
	
	/**
	 * The value text uses 48 pt and the subtitle 24 pt; the header reuses the subtitle font
	 * object. The remaining fonts belong to the hidden setup frame.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Value_Font = new Font("Arial", Font.PLAIN, 48);
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Subtitle_Font = new Font("Arial", Font.PLAIN, 24);
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Header_Font = _text_Subtitle_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Title_Functions_Font = new Font("SansSerif", Font.BOLD, 16);
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Frame_Heading_Font = new Font("SansSerif", Font.BOLD, 24);
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Description_Font = new Font("SansSerif", Font.ITALIC, 14);
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Title_Variables_Font = _text_Title_Functions_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Title_Parameters_Font = _text_Title_Functions_Font;
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Title_Agents_Font = _text_Title_Functions_Font;
	/**
	 * The second argument true makes the int's top byte the alpha channel. This fill is used only
	 * until the first dynamic update of a visible overlay, which replaces it with
	 * v_Color_BackgroundHover.
	 */
	protected static final Color _rec_CardOverlay_Fill_Color = new Color(1946157055, true);
	/**
	 * The shape ids run from 24 to 45, one per shape. onShapeClick switches on them, and the
	 * overlay's onClick passes _rec_CardOverlay.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_Card_Shadow4 = 24;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_Card_Shadow3 = 25;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_Card_Shadow2 = 26;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_Card_Shadow1 = 27;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_Card = 28;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_CardOverlay = 29;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Value = 30;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Subtitle = 31;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Header = 32;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameMain = 33;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameFunctions = 34;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Title_Functions = 35;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Frame_Heading = 36;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Description = 37;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameVariables = 38;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Title_Variables = 39;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameParameters = 40;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Title_Parameters = 41;
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameAgents = 42;
	@AnyLogicInternalCodegenAPI
	protected static final int _text_Title_Agents = 43;
	@AnyLogicInternalCodegenAPI
	protected static final int _gr_SetupElements = 44;
	@AnyLogicInternalCodegenAPI
	protected static final int _im_Icon = 45;
	/**
	 * This is one past the last id used here, 45.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final int _SHAPE_NEXT_ID_xjal = 46;
	/**
	 * Assigned in _createPersistentElementsBP0_xjal, except gr_SetupElements, which
	 * _createPersistentElementsAP0_xjal assigns from the frame shapes.
	 */
	protected ShapeRoundedRectangle rec_Card_Shadow4;
	protected ShapeRoundedRectangle rec_Card_Shadow3;
	protected ShapeRoundedRectangle rec_Card_Shadow2;
	protected ShapeRoundedRectangle rec_Card_Shadow1;
	protected ShapeRoundedRectangle rec_Card;
	protected ShapeRoundedRectangle rec_CardOverlay;
	protected ShapeText text_Value;
	protected ShapeText text_Subtitle;
	protected ShapeText text_Header;
	protected ShapeRoundedRectangle rec_FrameMain;
	protected ShapeRoundedRectangle rec_FrameFunctions;
	protected ShapeText text_Title_Functions;
	protected ShapeText text_Frame_Heading;
	protected ShapeText text_Description;
	protected ShapeRoundedRectangle rec_FrameVariables;
	protected ShapeText text_Title_Variables;
	protected ShapeRoundedRectangle rec_FrameParameters;
	protected ShapeText text_Title_Parameters;
	protected ShapeRoundedRectangle rec_FrameAgents;
	protected ShapeText text_Title_Agents;
	protected ShapeGroup gr_SetupElements;
	protected ShapeImage im_Icon;
	/**
	 * level holds this card's top-level shapes, and _getLevels_xjal is the base levels followed by
	 * level.
	 */
	protected Level level;
	private Level[] _getLevels_xjal;
	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = -8601308709932365269L;


	
	/**
	 * Calls the base method but ignores its answer and always returns true.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined()
	{
		super.isPublicPresentationDefined();
		return true;
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isEmbeddedAgentPresentationVisible(Agent agent) {
		return super.isEmbeddedAgentPresentationVisible(agent);
	}

	/**
	 * The shapes are listed back to front: the four shadows, the card, the overlay, the three
	 * texts and the hidden setup group. The overlay is therefore listed before the texts.
	 */
	@AnyLogicInternalCodegenAPI
	private void _initialize_level_xjal()
	{
		level.addAll(new LevelElement[]{
		rec_Card_Shadow4 //depth 0
		,rec_Card_Shadow3 //depth 0
		,rec_Card_Shadow2 //depth 0
		,rec_Card_Shadow1 //depth 0
		,rec_Card //depth 0
		,rec_CardOverlay //depth 0
		,text_Value //depth 0
		,text_Subtitle //depth 0
		,text_Header //depth 0
		,gr_SetupElements //depth 0
		});
	}

	


	
	/**
	 * Only the overlay is handled here; clicks on any other shape id go to the base class.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public boolean onShapeClick(int shape, int index, double clickx, double clicky) {
		switch(shape) {
		case _rec_CardOverlay:
		{
			ShapeRoundedRectangle self = rec_CardOverlay;
			// Both flags must hold. When p_HasSheet is true, p_SheetToShow has already been
			// checked as non-null by f_SanityCheckSetup at startup, and the sheet is shown on the
			// current page of the UI structure.
			if (p_Connect){
				if (p_HasSheet){
					p_SheetToShow.showSheet(getUIStructure().getCurrentPage());
				}
			}
			// Returns false whether or not a sheet was opened.
			return false;
		}
		default: return super.onShapeClick(shape, index, clickx, clicky);
		}
	}


	/**
	 * Shadow 4 follows rec_Card at an offset of 4 in x and y and copies its size, so a resized
	 * card moves its shadow along on the next refresh.
	 */
	@AnyLogicInternalCodegenAPI
	private void _rec_Card_Shadow4_SetDynamicParams_xjal(ShapeRoundedRectangle shape)
	{
		shape.setX(rec_Card.getX() + 4);
		shape.setY(rec_Card.getY() + 4);
		shape.setWidth(rec_Card.getWidth());
		shape.setHeight(rec_Card.getHeight());
	}

	/**
	 * Shadow 3 follows rec_Card at an offset of 3 in x and y and copies its size.
	 */
	@AnyLogicInternalCodegenAPI
	private void _rec_Card_Shadow3_SetDynamicParams_xjal(ShapeRoundedRectangle shape)
	{
		shape.setX(rec_Card.getX() + 3);
		shape.setY(rec_Card.getY() + 3);
		shape.setWidth(rec_Card.getWidth());
		shape.setHeight(rec_Card.getHeight());
	}

	/**
	 * Shadow 2 follows rec_Card at an offset of 2 in x and y and copies its size.
	 */
	@AnyLogicInternalCodegenAPI
	private void _rec_Card_Shadow2_SetDynamicParams_xjal(ShapeRoundedRectangle shape)
	{
		shape.setX(rec_Card.getX() + 2);
		shape.setY(rec_Card.getY() + 2);
		shape.setWidth(rec_Card.getWidth());
		shape.setHeight(rec_Card.getHeight());
	}

	/**
	 * Shadow 1 sits closest to the card, at an offset of 1 in x and y, and copies its size.
	 */
	@AnyLogicInternalCodegenAPI
	private void _rec_Card_Shadow1_SetDynamicParams_xjal(ShapeRoundedRectangle shape)
	{
		shape.setX(rec_Card.getX() + 1);
		shape.setY(rec_Card.getY() + 1);
		shape.setWidth(rec_Card.getWidth());
		shape.setHeight(rec_Card.getHeight());
	}

	/**
	 * Visibility follows p_HasSheet on each refresh. The hover colour is applied only while the
	 * overlay is visible, and a hidden overlay keeps its last fill.
	 */
	@AnyLogicInternalCodegenAPI
	private void _rec_CardOverlay_SetDynamicParams_xjal(ShapeRoundedRectangle shape)
	{
		boolean visible = p_HasSheet;
		shape.setVisible(visible);
		if (visible)
		{
			shape.setFillColor(v_Color_BackgroundHover);
		}
	}

	/**
	 * Colour and text are re-read on every refresh, so the value text always matches p_Value() and
	 * p_ValueColor().
	 */
	@AnyLogicInternalCodegenAPI
	private void _text_Value_SetDynamicParams_xjal(ShapeText shape)
	{
		shape.setColor(p_ValueColor());
		shape.setText(p_Value());
	}

	/**
	 * Overrides the dim grey set when the shape was created with the medium text colour from the
	 * settings, on every refresh.
	 */
	@AnyLogicInternalCodegenAPI
	private void _text_Subtitle_SetDynamicParams_xjal(ShapeText shape)
	{
		shape.setColor(getSettings(p_Settings).getColorTextMedium());
	}

	/**
	 * Uses the same medium text colour lookup as the subtitle.
	 */
	@AnyLogicInternalCodegenAPI
	private void _text_Header_SetDynamicParams_xjal(ShapeText shape)
	{
		shape.setColor(getSettings(p_Settings).getColorTextMedium());
	}

	/**
	 * Returns the array built in instantiatePersistentElements_xjal; it stays null until that
	 * method has run.
	 */
	@Override
	public Level[] getLevels()
	{
		return _getLevels_xjal;
	}

	/**
	 * Creates every shape at its starting place. The anonymous subclasses run their
	 * SetDynamicParams method before the base updateDynamicProperties, so the new position, size,
	 * colour or text is in place when the base update runs.
	 */
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0_xjal()
	{
		// Starts at rec_Card's position (-174, -76) plus 4, matching the offset that its dynamic
		// update keeps.
		rec_Card_Shadow4 = new ShapeRoundedRectangle(true, // is visible
				-170.0 , //x
				-72.0 , //y
				0.0 , //z
				null , //line color
				ColorConstants.gainsboro , //fill color
				344.0 , //width
				148.0 , //height
				5.0 , //corner radius X
				1.0 , //corner radius Y
				LINE_STYLE_SOLID) {
				@AnyLogicInternalCodegenAPI
				private static final long serialVersionUID = -8601308705717073298L;
				@Override
				public void updateDynamicProperties() {
					_rec_Card_Shadow4_SetDynamicParams_xjal(this);
					super.updateDynamicProperties();
				}
		};
		rec_Card_Shadow3 = new ShapeRoundedRectangle(true, // is visible
				-171.0 , //x
				-73.0 , //y
				0.0 , //z
				null , //line color
				ColorConstants.silver , //fill color
				344.0 , //width
				148.0 , //height
				5.0 , //corner radius X
				1.0 , //corner radius Y
				LINE_STYLE_SOLID) {
				@AnyLogicInternalCodegenAPI
				private static final long serialVersionUID = -8601308705717073286L;
				@Override
				public void updateDynamicProperties() {
					_rec_Card_Shadow3_SetDynamicParams_xjal(this);
					super.updateDynamicProperties();
				}
		};
		rec_Card_Shadow2 = new ShapeRoundedRectangle(true, // is visible
				-172.0 , //x
				-74.0 , //y
				0.0 , //z
				null , //line color
				ColorConstants.gray , //fill color
				344.0 , //width
				148.0 , //height
				5.0 , //corner radius X
				1.0 , //corner radius Y
				LINE_STYLE_SOLID) {
				@AnyLogicInternalCodegenAPI
				private static final long serialVersionUID = -8601308705717073286L;
				@Override
				public void updateDynamicProperties() {
					_rec_Card_Shadow2_SetDynamicParams_xjal(this);
					super.updateDynamicProperties();
				}
		};
		rec_Card_Shadow1 = new ShapeRoundedRectangle(true, // is visible
				-173.0 , //x
				-75.0 , //y
				0.0 , //z
				null , //line color
				ColorConstants.dimGray , //fill color
				344.0 , //width
				148.0 , //height
				5.0 , //corner radius X
				1.0 , //corner radius Y
				LINE_STYLE_SOLID) {
				@AnyLogicInternalCodegenAPI
				private static final long serialVersionUID = -8601308705717073282L;
				@Override
				public void updateDynamicProperties() {
					_rec_Card_Shadow1_SetDynamicParams_xjal(this);
					super.updateDynamicProperties();
				}
		};
		// The card itself has no dynamic update, so its size changes only through f_setRectangles
		// and its fill only through the settings colour applied there.
		rec_Card = new ShapeRoundedRectangle(true, // is visible
				-174.0 , //x
				-76.0 , //y
				0.0 , //z
				ColorConstants.silver , //line color
				ColorConstants.white , //fill color
				344.0 , //width
				148.0 , //height
				5.0 , //corner radius X
				1.0 , //corner radius Y
				LINE_STYLE_SOLID);
		// The overlay covers the card exactly, and its onClick forwards the click to onShapeClick
		// with index 0.
		rec_CardOverlay = new ShapeRoundedRectangle(true, // is visible
				-174.0 , //x
				-76.0 , //y
				0.0 , //z
				null , //line color
				_rec_CardOverlay_Fill_Color , //fill color
				344.0 , //width
				148.0 , //height
				5.0 , //corner radius X
				1.0 , //corner radius Y
				LINE_STYLE_SOLID) {
				@AnyLogicInternalCodegenAPI
				private static final long serialVersionUID = -8601308705703129297L;
				@Override
				public void updateDynamicProperties() {
					_rec_CardOverlay_SetDynamicParams_xjal(this);
					super.updateDynamicProperties();
				}
				@AnyLogicInternalCodegenAPI
				public boolean onClick(double clickx, double clicky) {
					return onShapeClick(_rec_CardOverlay, 0, clickx, clicky);
				}
		};
		// "Data value" is shown only until the first refresh replaces it with p_Value().
		text_Value = new ShapeText(SHAPE_DRAW_2D, true, // is visible
				-158.0 , //x
				-22.0 , //y
				0.0 , //z
				0.0 , //text direction
				ColorConstants.black , //text color
				"Data value" , //text
				_text_Value_Font, // text font
				ALIGNMENT_LEFT) {
				@AnyLogicInternalCodegenAPI
				private static final long serialVersionUID = -8601308705717073286L;
				@Override
				public void updateDynamicProperties() {
					_text_Value_SetDynamicParams_xjal(this);
					super.updateDynamicProperties();
				}
		};
		text_Subtitle = new ShapeText(SHAPE_DRAW_2D, true, // is visible
				-158.0 , //x
				38.0 , //y
				0.0 , //z
				0.0 , //text direction
				ColorConstants.dimGray , //text color
				"Subtitle: optional details" , //text
				_text_Subtitle_Font, // text font
				ALIGNMENT_LEFT) {
				@AnyLogicInternalCodegenAPI
				private static final long serialVersionUID = -8601308705717073286L;
				@Override
				public void updateDynamicProperties() {
					_text_Subtitle_SetDynamicParams_xjal(this);
					super.updateDynamicProperties();
				}
		};
		// This placeholder text is replaced at startup by the trimmed p_Header in setTitle.
		text_Header = new ShapeText(SHAPE_DRAW_2D, true, // is visible
				-158.0 , //x
				-62.0 , //y
				0.0 , //z
				0.0 , //text direction
				ColorConstants.dimGray , //text color
				"Header: 3 words max" , //text
				_text_Header_Font, // text font
				ALIGNMENT_LEFT) {
				@AnyLogicInternalCodegenAPI
				private static final long serialVersionUID = -8601308705716823249L;
				@Override
				public void updateDynamicProperties() {
					_text_Header_SetDynamicParams_xjal(this);
					super.updateDynamicProperties();
				}
		};
		// The frame shapes are hidden both by the constructor flag and by setVisible(false), and
		// they are shown only inside the hidden gr_SetupElements group.
		rec_FrameMain = new ShapeRoundedRectangle(false, // is visible
				-590.0 , //x
				-180.0 , //y
				0.0 , //z
				ColorConstants.black , //line color
				ColorConstants.silver , //fill color
				1260.0 , //width
				450.0 , //height
				10.0 , //corner radius X
				1.0 , //corner radius Y
				LINE_STYLE_SOLID);
		rec_FrameMain.setVisible(false);
		rec_FrameFunctions = new ShapeRoundedRectangle(false, // is visible
				-580.0 , //x
				-80.0 , //y
				0.0 , //z
				ColorConstants.black , //line color
				ColorConstants.lightSkyBlue , //fill color
				290.0 , //width
				250.0 , //height
				10.0 , //corner radius X
				1.0 , //corner radius Y
				LINE_STYLE_SOLID);
		rec_FrameFunctions.setVisible(false);
		text_Title_Functions = new ShapeText(SHAPE_DRAW_2D, false, // is visible
				-440.0 , //x
				-70.0 , //y
				0.0 , //z
				0.0 , //text direction
				ColorConstants.black , //text color
				"Functions" , //text
				_text_Title_Functions_Font, // text font
				ALIGNMENT_CENTER);
		text_Title_Functions.setVisible(false);
		text_Frame_Heading = new ShapeText(SHAPE_DRAW_2D, false, // is visible
				40.0 , //x
				-170.0 , //y
				0.0 , //z
				0.0 , //text direction
				ColorConstants.black , //text color
				"Card Small (value only)" , //text
				_text_Frame_Heading_Font, // text font
				ALIGNMENT_CENTER);
		text_Frame_Heading.setVisible(false);
		text_Description = new ShapeText(SHAPE_DRAW_2D, false, // is visible
				-570.0 , //x
				-130.0 , //y
				0.0 , //z
				0.0 , //text direction
				ColorConstants.black , //text color
				"A card is the smallest unit of content in a model. It should be filled with content.\nIt can, optionally, be used as a large button to open a specifc sheet with more detailed information about whatever this card already specified." , //text
				_text_Description_Font, // text font
				ALIGNMENT_LEFT);
		text_Description.setVisible(false);
		rec_FrameVariables = new ShapeRoundedRectangle(false, // is visible
				-280.0 , //x
				-80.0 , //y
				0.0 , //z
				ColorConstants.black , //line color
				ColorConstants.lemonChiffon , //fill color
				290.0 , //width
				250.0 , //height
				10.0 , //corner radius X
				1.0 , //corner radius Y
				LINE_STYLE_SOLID);
		rec_FrameVariables.setVisible(false);
		text_Title_Variables = new ShapeText(SHAPE_DRAW_2D, false, // is visible
				-140.0 , //x
				-70.0 , //y
				0.0 , //z
				0.0 , //text direction
				ColorConstants.black , //text color
				"Variables & constants" , //text
				_text_Title_Variables_Font, // text font
				ALIGNMENT_CENTER);
		text_Title_Variables.setVisible(false);
		rec_FrameParameters = new ShapeRoundedRectangle(false, // is visible
				20.0 , //x
				-80.0 , //y
				0.0 , //z
				ColorConstants.black , //line color
				ColorConstants.lightSteelBlue , //fill color
				290.0 , //width
				340.0 , //height
				10.0 , //corner radius X
				1.0 , //corner radius Y
				LINE_STYLE_SOLID);
		rec_FrameParameters.setVisible(false);
		text_Title_Parameters = new ShapeText(SHAPE_DRAW_2D, false, // is visible
				160.0 , //x
				-70.0 , //y
				0.0 , //z
				0.0 , //text direction
				ColorConstants.black , //text color
				"Parameters" , //text
				_text_Title_Parameters_Font, // text font
				ALIGNMENT_CENTER);
		text_Title_Parameters.setVisible(false);
		rec_FrameAgents = new ShapeRoundedRectangle(false, // is visible
				320.0 , //x
				-80.0 , //y
				0.0 , //z
				ColorConstants.black , //line color
				ColorConstants.darkSalmon , //fill color
				290.0 , //width
				250.0 , //height
				10.0 , //corner radius X
				1.0 , //corner radius Y
				LINE_STYLE_SOLID);
		rec_FrameAgents.setVisible(false);
		text_Title_Agents = new ShapeText(SHAPE_DRAW_2D, false, // is visible
				460.0 , //x
				-70.0 , //y
				0.0 , //z
				0.0 , //text direction
				ColorConstants.black , //text color
				"Agents & agent links" , //text
				_text_Title_Agents_Font, // text font
				ALIGNMENT_CENTER);
		text_Title_Agents.setVisible(false);
		// Loads icon_card_32x32.png from the /dorvivo/ path; doCreate passes this image to the
		// model-elements icon.
		im_Icon = new ShapeImage(this, // model owner
				SHAPE_DRAW_2D, // draw position
				true, // is visible
				-16.0 , //x
				-16.0 , //y
				0.0 , //z
				0.0 , //angle
				32.0 , //width
				32.0 , //height
				"/dorvivo/", // images path
				new String[]{"icon_card_32x32.png"} //image selectors
				);
	}

	/**
	 * Must run after _createPersistentElementsBP0_xjal, because the group takes the frame shapes
	 * created there; doCreate calls it after the plain variables are set.
	 */
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsAP0_xjal()
	{
		gr_SetupElements = new ShapeGroup(this, // model owner
				SHAPE_DRAW_2D, // draw position
				false, // is visible
				660.0 , //x
				340.0 , //y
				0.0 , //z
				0.0 , //angle
				new Object[]{rec_FrameMain //depth 0
				,rec_FrameFunctions //depth 0
				,text_Title_Functions //depth 0
				,text_Frame_Heading //depth 0
				,text_Description //depth 0
				,rec_FrameVariables //depth 0
				,text_Title_Variables //depth 0
				,rec_FrameParameters //depth 0
				,text_Title_Parameters //depth 0
				,rec_FrameAgents //depth 0
				,text_Title_Agents //depth 0
				});
				gr_SetupElements.setVisible(false);
	}

	/**
	 * Empty; doCreate still calls it last.
	 */
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBS0_xjal()
	{
	}


	/**
	 * The level is created before the shapes, and the level array is the base class's levels
	 * followed by this card's level.
	 */
	@AnyLogicInternalCodegenAPI
	private void instantiatePersistentElements_xjal()
	{
		level = new Level(this, "level", SHAPE_DRAW_2D3D, 0, true, true);
		_getLevels_xjal = UtilitiesArray.concatenateArrays(super.getLevels(), new Level[]{level});

		_createPersistentElementsBP0_xjal();
	}

	/**
	 * Returns the inherited presentation group, which doCreate initializes with this card's level.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public ShapeTopLevelPresentationGroup getPresentationShape()
	{
		return presentation;
	}

	/**
	 * Returns the inherited icon group, which doCreate initializes with im_Icon.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public ShapeModelElementsGroup getModelElementsShape()
	{
		return icon;
	}


	/**
	 * Builds the shapes and level right after the base constructor, through
	 * instantiateBaseStructureThis_xjal.
	 */
	public CardSmallValueOnly(Engine engine, Agent owner, AgentList<? extends CardSmallValueOnly> ownerPopulation) {
		super(engine, owner, ownerPopulation);
		instantiateBaseStructureThis_xjal();
	}

	/**
	 * Re-runs setupReferences_xjal after the base class handles the new owner; in this class that
	 * method is empty.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal()
	{
		super.onOwnerChanged_xjal();
		setupReferences_xjal();
	}

	/**
	 * Runs the base class's structure first, then this class's level and shapes.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public void instantiateBaseStructure_xjal()
	{
		super.instantiateBaseStructure_xjal();
		instantiateBaseStructureThis_xjal();
	}

	/**
	 * Order matters: the level and shapes must exist before any references are set up.
	 */
	@AnyLogicInternalCodegenAPI
	private void instantiateBaseStructureThis_xjal()
	{
		instantiatePersistentElements_xjal();
		setupReferences_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupReferences_xjal()
	{
	}


	/**
	 * Creates no shapes or level itself; instantiateBaseStructure_xjal does that work.
	 */
	public CardSmallValueOnly()
	{
	}

	/**
	 * Marks the parameters as set and assigns the fields directly, so no setter, handler or
	 * f_ThrowParamError runs. It builds no shapes.
	 */
	public CardSmallValueOnly(Settings p_Settings, String p_Header, String p_Subtitle, boolean p_HasSheet, Sheet p_SheetToShow, boolean p_Connect, boolean p_SetCustomSize, double p_CustomWidth, double p_CustomHeight)
	{
		markParametersAreSet();
		this.p_Settings = p_Settings;
		this.p_Header = p_Header;
		this.p_Subtitle = p_Subtitle;
		this.p_HasSheet = p_HasSheet;
		this.p_SheetToShow = p_SheetToShow;
		this.p_Connect = p_Connect;
		this.p_SetCustomSize = p_SetCustomSize;
		this.p_CustomWidth = p_CustomWidth;
		this.p_CustomHeight = p_CustomHeight;
	}


	/**
	 * Order matters: plain variables, the setup group, then the level contents, the level itself,
	 * the presentation, the icon with its -10 offsets, and the initial conditions. Each step
	 * depends on the shapes built before it.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public void doCreate()
	{
		super.doCreate();
		setupPlainVariables_CardSmallValueOnly_xjal();
		_createPersistentElementsAP0_xjal();
		_initialize_level_xjal();
		level.initialize();
		presentation.initialize_xjal(false, false, new Object[]{level});
		icon.initialize_xjal((ModelElementDescriptorUtils[])getElementProperty("dorvivo.CardSmallValueOnly.icon", "modelElementDescriptors"), false, true, new Object[]{im_Icon});
		icon.setIconOffsets(-10.0 , -10.0);
		setupInitialConditions_xjal(CardSmallValueOnly.class);
		_createPersistentElementsBS0_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doStart()
	{
		super.doStart();
	}

	/**
	 * After the base startup, the checks run first. f_setRectangles runs before setTitle and
	 * setSubTitle because a custom width changes v_MaxWidthSubtitle, which the trimming uses.
	 * Registration with the overlay chain happens only when p_Connect is true, and
	 * f_RegisterForDemo is always called with false.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public void onStartup()
	{
		super.onStartup();

				// Sanity check setup
				f_SanityCheckSetup();
				// Apply card color and custom size
				f_setRectangles();
				// Set header and subtitle texts
				setTitle(p_Header);
				setSubTitle(p_Subtitle);
				// Only trigger attaching to the overlay chain
				if (p_Connect) {
					// Register shape on click when card is created and overlay is hooked up
					f_RegisterShape(v_StackingLayer);
				}
				// no demo data available for this item	
				f_RegisterForDemo(false);
				
	}

	/**
	 * Runs the base class's variables first, then this class's text widths.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal()
	{
		super.setupPlainVariables_xjal();
		setupPlainVariables_CardSmallValueOnly_xjal();
	}

	/**
	 * These defaults hold only when no custom size is set; otherwise f_setRectangles overwrites
	 * them at startup.
	 */
	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_CardSmallValueOnly_xjal()
	{
		// Maximum width allocated for text instances
		v_MaxWidthValue = 250;
		v_MaxWidthSubtitle = 280;
	
	}


	/**
	 * Narrows the base population to this card type with an unchecked cast.
	 */
	@Override
	public AgentList<? extends CardSmallValueOnly> getPopulation()
	{
		return (AgentList<? extends CardSmallValueOnly>) super.getPopulation();
	}

	/**
	 * Narrows the base result to this card type with an unchecked cast.
	 */
	@Override
	public List<? extends CardSmallValueOnly> agentsInRange(double distance)
	{
		return (List<? extends CardSmallValueOnly>) super.agentsInRange(distance);
	}

}
