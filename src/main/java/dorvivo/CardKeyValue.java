/*
 * Draws one card agent: a rounded rectangle with a key text near its left edge and a right-aligned
 * value text near its right edge, covered by a translucent overlay that turns clicks into
 * p_OnClick calls. Shapes are created on the constructor path, then grouped, put on this agent's
 * level and initialized in doCreate. In onStartup, f_SanityCheckSetup validates the width and
 * frame color before f_setRectangles restyles the card. Each setter that sees a new value calls a
 * per-parameter handler, which passes the parameter name to f_ThrowParamError, and then calls
 * onChange.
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

public class CardKeyValue extends dorvivo.NoLib_Card
{
						//element definitions and default values: parameters
@AnyLogicInternalAPI
public Settings p_Settings;
/**
 * Supplies the value that setParametersToDefaultValues assigns; the local self is not used.
 */
@AnyLogicInternalCodegenAPI public Settings _p_Settings_DefaultValue_xjal(){ CardKeyValue self = this; return null;  } 
public void set_p_Settings(Settings value) { 
	// Reference comparison, so only the very same Settings instance counts as unchanged; an equal
	// but distinct object still runs the handler and onChange.
	if (value  == this.p_Settings) return;
	Settings _oldValue_xjal = this.p_Settings;
	this.p_Settings = value; 
	// The handler runs after the field is updated and gets the previous value, and onChange
	// follows it.
	onChange_p_Settings_xjal(_oldValue_xjal);
	onChange();
}
/**
 * Re-fires the change handler without a real change, passing the current value as the old one.
 */
protected void onChange_p_Settings()
{
	onChange_p_Settings_xjal(p_Settings);
}
@AnyLogicInternalCodegenAPI protected void onChange_p_Settings_xjal(Settings oldValue)
{
	// Every change to this parameter ends here, whether it comes from the setter or from
	// onChange_p_Settings.
	f_ThrowParamError("p_Settings");
}

/**
 * Key text; text_Key reads it on each dynamic update, so a subclass that overrides it changes the
 * shown label.
 */
@AnyLogicInternalAPI
public String p_Key(){ CardKeyValue self = this; return "Key"; }

/**
 * Value text; it returns null here, and text_Value's update passes the result straight to setText.
 */
@AnyLogicInternalAPI
public String p_Value(){ CardKeyValue self = this; return null; }

/**
 * Color of the value text, applied to text_Value on every dynamic update.
 */
@AnyLogicInternalAPI
public Color p_ColorValue(){ CardKeyValue self = this; return ColorConstants.black; }

/**
 * Line color of rec_Card; f_SanityCheckSetup raises an error at startup if it is null.
 */
@AnyLogicInternalAPI
public Color p_ColorFrame;
/**
 * Default frame color built from RGB components, so it is opaque.
 */
@AnyLogicInternalCodegenAPI public Color _p_ColorFrame_DefaultValue_xjal(){ CardKeyValue self = this; return new Color(193, 65, 50);  } 
public void set_p_ColorFrame(Color value) { 
	// Colors are compared by reference, so a new Color with the same RGB still counts as a change.
	if (value  == this.p_ColorFrame) return;
	Color _oldValue_xjal = this.p_ColorFrame;
	this.p_ColorFrame = value; 
	onChange_p_ColorFrame_xjal(_oldValue_xjal);
	onChange();
}
protected void onChange_p_ColorFrame()
{
	onChange_p_ColorFrame_xjal(p_ColorFrame);
}
@AnyLogicInternalCodegenAPI protected void onChange_p_ColorFrame_xjal(Color oldValue)
{
	f_ThrowParamError("p_ColorFrame");
}

/**
 * When true, onStartup registers this card with v_StackingLayer; the default is true.
 */
@AnyLogicInternalAPI
public boolean p_Connect;
@AnyLogicInternalCodegenAPI public boolean _p_Connect_DefaultValue_xjal(){ CardKeyValue self = this; return true;  } 
public void set_p_Connect(boolean value) { 
	if (value == this.p_Connect) return;
	boolean _oldValue_xjal = this.p_Connect;
	this.p_Connect = value; 
	onChange_p_Connect_xjal(_oldValue_xjal);
	onChange();
}
protected void onChange_p_Connect()
{
	onChange_p_Connect_xjal(p_Connect);
}
@AnyLogicInternalCodegenAPI protected void onChange_p_Connect_xjal(boolean oldValue)
{
	f_ThrowParamError("p_Connect");
}

/**
 * Click action that onShapeClick runs when the overlay is hit; the body is empty here, so a click
 * has an effect only if a subclass overrides it.
 */
@AnyLogicInternalAPI
public void p_OnClick(){
CardKeyValue self = this;
}

/**
 * When true, startup widens rec_Card and rec_CardOverlay from their built-in 280 to p_CustomWidth.
 */
@AnyLogicInternalAPI
public boolean p_SetCustomSize;
@AnyLogicInternalCodegenAPI public boolean _p_SetCustomSize_DefaultValue_xjal(){ CardKeyValue self = this; return false;  } 
public void set_p_SetCustomSize(boolean value) { 
	if (value  == this.p_SetCustomSize) return;
	boolean _oldValue_xjal = this.p_SetCustomSize;
	this.p_SetCustomSize = value; 
	onChange_p_SetCustomSize_xjal(_oldValue_xjal);
	onChange();
}
protected void onChange_p_SetCustomSize()
{
	onChange_p_SetCustomSize_xjal(p_SetCustomSize);
}
@AnyLogicInternalCodegenAPI protected void onChange_p_SetCustomSize_xjal(boolean oldValue)
{
	f_ThrowParamError("p_SetCustomSize");
}
/**
 * Applied only when p_SetCustomSize is true; f_SanityCheckSetup accepts values above 0 and up to
 * v_CustomWidth_Max.
 */
@AnyLogicInternalAPI
public double p_CustomWidth;
@AnyLogicInternalCodegenAPI public double _p_CustomWidth_DefaultValue_xjal(){ CardKeyValue self = this; return 280;  } 
public void set_p_CustomWidth(double value) { 
	// Plain double equality: NaN never equals the stored value, so assigning NaN always runs the
	// handler and onChange.
	if (value  == this.p_CustomWidth) return;
	double _oldValue_xjal = this.p_CustomWidth;
	this.p_CustomWidth = value; 
	onChange_p_CustomWidth_xjal(_oldValue_xjal);
	onChange();
}
protected void onChange_p_CustomWidth()
{
	onChange_p_CustomWidth_xjal(p_CustomWidth);
}
@AnyLogicInternalCodegenAPI protected void onChange_p_CustomWidth_xjal(double oldValue)
{
	f_ThrowParamError("p_CustomWidth");
}

/**
 * Upper width bound checked in f_SanityCheckSetup; for example, 600 passes and 600.5 fails.
 */
private static final int v_CustomWidth_Max = 600;
private static final int v_CustomWidth_Min = 200;

/**
 * The parent resets its own parameters first; the defaults are then written straight to the
 * fields, bypassing the setters, so no change handlers fire.
 */
public void setParametersToDefaultValues()
{
	super.setParametersToDefaultValues();
	p_Settings = _p_Settings_DefaultValue_xjal();
	p_ColorFrame = _p_ColorFrame_DefaultValue_xjal();
	p_Connect = _p_Connect_DefaultValue_xjal();
	p_SetCustomSize = _p_SetCustomSize_DefaultValue_xjal();
	p_CustomWidth = _p_CustomWidth_DefaultValue_xjal();
}

/**
 * Maps a parameter name to its field. With _callOnChange_xjal the setter and its change logic run,
 * otherwise the field is written directly. Names not listed here are passed to the parent, and its
 * answer is returned.
 */
public boolean setParameter(String _name_xjal, Object _value_xjal, boolean _callOnChange_xjal)
{
	switch(_name_xjal)
	{
	case "p_Settings":
		if (_callOnChange_xjal) set_p_Settings((Settings)_value_xjal);
		else p_Settings = (Settings)_value_xjal;
		return true;
	case "p_ColorFrame":
		if (_callOnChange_xjal) set_p_ColorFrame((Color)_value_xjal);
		else p_ColorFrame = (Color)_value_xjal;
		return true;
	case "p_Connect":
		// The value is cast and unboxed, so a non-Boolean throws ClassCastException and a null
		// throws NullPointerException.
		if (_callOnChange_xjal) set_p_Connect((Boolean)_value_xjal);
		else p_Connect = (Boolean)_value_xjal;
		return true;
	case "p_SetCustomSize":
		if (_callOnChange_xjal) set_p_SetCustomSize((Boolean)_value_xjal);
		else p_SetCustomSize = (Boolean)_value_xjal;
		return true;
	case "p_CustomWidth":
		// Any Number is accepted and widened; for example, Integer 300 becomes 300.0.
		if (_callOnChange_xjal) set_p_CustomWidth(((Number)_value_xjal).doubleValue());
		else p_CustomWidth = ((Number)_value_xjal).doubleValue();
		return true;
	}
	return super.setParameter(_name_xjal, _value_xjal, _callOnChange_xjal);
}

/**
 * Returns the named field and boxes primitives, so a boolean comes back as a Boolean. Because the
 * cast is unchecked, a wrong target type fails only where the caller assigns the result.
 */
@SuppressWarnings("unchecked")
public <T> T getParameter(String _name_xjal)
{
	Object _result_xjal;
	switch(_name_xjal)
	{
	case "p_Settings":
		_result_xjal = p_Settings;
		return (T)_result_xjal;
	case "p_ColorFrame":
		_result_xjal = p_ColorFrame;
		return (T)_result_xjal;
	case "p_Connect":
		_result_xjal = p_Connect;
		return (T)_result_xjal;
	case "p_SetCustomSize":
		_result_xjal = p_SetCustomSize;
		return (T)_result_xjal;
	case "p_CustomWidth":
		_result_xjal = p_CustomWidth;
		return (T)_result_xjal;
	}
	_result_xjal = super.getParameter(_name_xjal);
	return (T)_result_xjal;
}

@AnyLogicInternalCodegenAPI
private static String[] _parameterNames_xjal;

/**
 * The list is built once: the parent's names first, then this class's five. It is cached in a
 * static field shared by all instances, so later calls return the same array object, and any
 * change to that array is seen everywhere.
 */
public String[] getParameterNames()
{
	String[] result = _parameterNames_xjal;
	if (result == null)
	{
		List<String> list = new ArrayList<String>(Arrays.<String>asList(super.getParameterNames()));
		list.add("p_Settings");
		list.add("p_ColorFrame");
		list.add("p_Connect");
		list.add("p_SetCustomSize");
		list.add("p_CustomWidth");
		result = list.toArray(new String[list.size()]);
		_parameterNames_xjal = result;
	}
	return result;
}

/**
 * Descriptor map built once per class when the class loads; getElementDesciptors returns it to
 * every instance.
 */
@AnyLogicInternalCodegenAPI
private static Map<String,IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(CardKeyValue.class);

@AnyLogicInternalCodegenAPI
public Map<String,IElementDescriptor> getElementDesciptors() { return elementDesciptors_xjal; }

// agent population getter
public AgentList<? extends CardKeyValue> getPopulation()
{
	// Narrows the parent's population to this type with an unchecked cast.
	return (AgentList<? extends CardKeyValue>) super.getPopulation();
}

// agent connections getter
public List<? extends CardKeyValue> agentsInRange(double range)
{
	return (List<? extends CardKeyValue>) super.agentsInRange(range);
}

/**
 * One Scale object shared by every instance and returned by getScale.
 */
@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)public static final Scale scale = new Scale(10.0);

public Scale getScale()
{
	return scale;
}

@AnyLogicInternalCodegenAPI
protected static final int _STATECHART_COUNT_xjal = 0;

/**
 * Fills the card with the Settings' card color and draws its frame in p_ColorFrame. Only when
 * custom sizing is on are both the card and the overlay widened, so the clickable area keeps
 * matching the card; otherwise both stay at 280.
 */
private void f_setRectangles()
{
	rec_Card.setFillColor(getSettings(this.p_Settings).p_Color_Cards);
	rec_Card.setLineColor(this.p_ColorFrame);
	if (this.p_SetCustomSize)
	{
		this.rec_Card.setWidth(this.p_CustomWidth);
		this.rec_CardOverlay.setWidth(this.p_CustomWidth);
	}
}

private void f_SanityCheckSetup()
{
	// Width is checked only with custom sizing on. A width of 0 or 650 with p_SetCustomSize true
	// raises an error, while the same widths with it false pass, because they are never applied.
	if(p_SetCustomSize && ((p_CustomWidth <= 0) || (p_CustomWidth > v_CustomWidth_Max)))
		error(String.format("Unexpected custom dimensions: width %s", this.p_CustomWidth));
	// Raises an error at startup when no frame color is set.
	if (p_ColorFrame == null)
		error("Unexpected frame color "    + this.p_ColorFrame + ", make sure to always specify a proper color to display the frame properly.");
}

/**
 * Height of the card rectangle, which is 25 as built.
 */
public double getHeight()
{
	return rec_Card.getHeight();
}

/**
 * Follows rec_Card, so it reads 280 until f_setRectangles applies a custom width.
 */
public double getWidth()
{
	return rec_Card.getWidth();
}

@AnyLogicInternalCodegenAPI
protected static final Font _text_Title_Functions_Font = new Font("SansSerif", Font.BOLD, 16);
@AnyLogicInternalCodegenAPI
protected static final Font _text_Frame_Heading_Font = new Font("SansSerif", Font.BOLD, 24);
@AnyLogicInternalCodegenAPI
protected static final Font _text_Description_Font = new Font("SansSerif", Font.ITALIC, 14);
/**
 * These title fonts share one Font instance with the functions title.
 */
@AnyLogicInternalCodegenAPI
protected static final Font _text_Title_Variables_Font = CardKeyValue._text_Title_Functions_Font;
@AnyLogicInternalCodegenAPI
protected static final Font _text_Title_Parameters_Font = CardKeyValue._text_Title_Functions_Font;
@AnyLogicInternalCodegenAPI
protected static final Font _text_Title_Agents_Font = CardKeyValue._text_Title_Functions_Font;
@AnyLogicInternalCodegenAPI
protected static final Font _text_Key_Font = new Font("Arial", Font.PLAIN, 20);
@AnyLogicInternalCodegenAPI
protected static final Font _text_Value_Font = CardKeyValue._text_Key_Font;
/**
 * Both colors are unpacked from packed ARGB ints, and the second argument true keeps their alpha.
 */
protected static final Color _rec_Card_Line_Color = new Color(-4112078, true);
protected static final Color _rec_CardOverlay_Fill_Color = new Color(1946157055, true);

/**
 * Shape ids used by onShapeClick to tell shapes apart; _SHAPE_NEXT_ID_xjal is the first id after
 * this class's shapes.
 */
@AnyLogicInternalCodegenAPI
protected static final int _rec_Card = 24;
@AnyLogicInternalCodegenAPI
protected static final int _rec_CardOverlay = 25;
@AnyLogicInternalCodegenAPI
protected static final int _rec_FrameMain = 26;
@AnyLogicInternalCodegenAPI
protected static final int _rec_FrameFunctions = 27;
@AnyLogicInternalCodegenAPI
protected static final int _text_Title_Functions = 28;
@AnyLogicInternalCodegenAPI
protected static final int _text_Frame_Heading = 29;
@AnyLogicInternalCodegenAPI
protected static final int _text_Description = 30;

@AnyLogicInternalCodegenAPI
protected static final int _rec_FrameVariables = 31;
@AnyLogicInternalCodegenAPI
protected static final int _text_Title_Variables = 32;

@AnyLogicInternalCodegenAPI
protected static final int _rec_FrameParameters = 33;
@AnyLogicInternalCodegenAPI
protected static final int _text_Title_Parameters = 34;
@AnyLogicInternalCodegenAPI
protected static final int _rec_FrameAgents = 35;
@AnyLogicInternalCodegenAPI
protected static final int _text_Title_Agents = 36;
@AnyLogicInternalCodegenAPI
protected static final int _gr_SetupElements = 37;
@AnyLogicInternalCodegenAPI
protected static final int _im_Icon = 38;
@AnyLogicInternalCodegenAPI
protected static final int _text_Key = 39;
@AnyLogicInternalCodegenAPI
protected static final int _text_Value = 40;
@AnyLogicInternalCodegenAPI
protected static final int _SHAPE_NEXT_ID_xjal = 41;

/**
 * These fields are filled by _createPersistentElementsBP0_xjal, except gr_SetupElements, which
 * _createPersistentElementsAP0_xjal fills; they are null until then.
 */
protected ShapeRoundedRectangle rec_Card;
protected ShapeRoundedRectangle rec_CardOverlay;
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
protected ShapeText text_Key;
protected ShapeText text_Value;

@AnyLogicInternalCodegenAPI
private static final long serialVersionUID = -9078549452655363176L;

/**
 * Calls the parent but ignores its answer, so it always reports that a presentation is defined.
 */
@AnyLogicInternalCodegenAPI
public boolean isPublicPresentationDefined()
{
	super.isPublicPresentationDefined();
	return true;
}

@AnyLogicInternalCodegenAPI
public boolean isEmbeddedAgentPresentationVisible(Agent _a)
{
	return super.isEmbeddedAgentPresentationVisible(_a);
}

/**
 * Only the card, the overlay, the hidden setup group and the two texts go on the level; the icon
 * image goes into the icon group in doCreate instead.
 */
@AnyLogicInternalCodegenAPI
private void _initialize_level_xjal()
{
	level.addAll(new LevelElement[]{ rec_Card, rec_CardOverlay, gr_SetupElements, text_Key, text_Value });
}

/**
 * Created in instantiatePersistentElements_xjal; _getLevels_xjal holds the parent's levels
 * followed by this one.
 */
protected Level level;
private Level[] _getLevels_xjal;

/**
 * A click on the overlay runs p_OnClick and returns false; any other shape id is passed to the
 * parent.
 */
@AnyLogicInternalCodegenAPI
public boolean onShapeClick(int _shape, final int index, final double clickx, final double clicky)
{
	switch(_shape)
	{
		case CardKeyValue._rec_CardOverlay:
		{
			final ShapeRoundedRectangle self = this.rec_CardOverlay;
			p_OnClick();
			return false;
		}
		default:
			return super.onShapeClick(_shape, index, clickx, clicky);
	}
}

/**
 * Reads the hover background color on every update, so a change to v_Color_BackgroundHover shows
 * without rebuilding the shape.
 */
@AnyLogicInternalCodegenAPI
private void _rec_CardOverlay_SetDynamicParams_xjal(ShapeRoundedRectangle shape)
{
	shape.setFillColor(v_Color_BackgroundHover);
}

/**
 * Keeps the key 14 units inside the card's left edge; for example, a card at x 0 puts the text at
 * 14.
 */
@AnyLogicInternalCodegenAPI
private void _text_Key_SetDynamicParams_xjal(ShapeText shape)
{
	shape.setX(rec_Card.getX() + 14);
	shape.setColor(getSettings(this.p_Settings).getColorTextDark());
	shape.setText(p_Key());
}

/**
 * The right-aligned value ends 14 units inside the card's right edge, computed from the live
 * width: at x 0, a width of 280 gives 266 and a custom width of 400 gives 386.
 */
@AnyLogicInternalCodegenAPI
private void _text_Value_SetDynamicParams_xjal(ShapeText shape)
{
	shape.setX(rec_Card.getX() + rec_Card.getWidth() - 14);
	shape.setColor(p_ColorValue());
	shape.setText(p_Value());
}

/**
 * Returns null until instantiatePersistentElements_xjal has run.
 */
public Level[] getLevels()
{
	return _getLevels_xjal;
}

@AnyLogicInternalCodegenAPI
private void _createPersistentElementsBP0_xjal()
{
	// Card and overlay are both 280 by 25 with corner radius 5; f_setRectangles may later change
	// their width.
	rec_Card = new ShapeRoundedRectangle(true, 0, 0, 0, _rec_Card_Line_Color, ColorConstants.white, 280, 25, 5, 2, LINE_STYLE_SOLID);
	rec_CardOverlay = new ShapeRoundedRectangle(true, 0, 0, 0, null, _rec_CardOverlay_Fill_Color, 280, 25, 5, 1, LINE_STYLE_SOLID) {
		@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -9078549452973872487L;
		// The dynamic fill is set before the parent update runs, so the new color is used in the
		// same refresh.
		public void updateDynamicProperties(){
			_rec_CardOverlay_SetDynamicParams_xjal(this);
			super.updateDynamicProperties();
		}
		// Overlay clicks are routed through onShapeClick with this shape's id.
		@AnyLogicInternalCodegenAPI public boolean onClick(double clickx, double clicky) { 
			return CardKeyValue.this.onShapeClick(_rec_CardOverlay, 0, clickx, clicky);  
		}
	};
	// The frame, title and description shapes below are created hidden and later bundled into
	// gr_SetupElements.
	rec_FrameMain = new ShapeRoundedRectangle(false, -590, -180, 0, ColorConstants.black, ColorConstants.silver, 1260, 530, 10, 1, LINE_STYLE_SOLID);
	rec_FrameMain.setVisible(false);
	rec_FrameFunctions = new ShapeRoundedRectangle(false, -580, -80, 0, ColorConstants.black, ColorConstants.lightSkyBlue, 290, 250, 10, 1, LINE_STYLE_SOLID);
	rec_FrameFunctions.setVisible(false);
	text_Title_Functions = new ShapeText(SHAPE_DRAW_2D, false, -440, -70, 0, 0, ColorConstants.black, "Functions", _text_Title_Functions_Font, ALIGNMENT_CENTER);
	text_Title_Functions.setVisible(false);
	text_Frame_Heading = new ShapeText(SHAPE_DRAW_2D, false, 40, -170, 0, 0, ColorConstants.black, "Card tiny (value only)", _text_Frame_Heading_Font, ALIGNMENT_CENTER);
	text_Frame_Heading.setVisible(false);
	text_Description = new ShapeText(SHAPE_DRAW_2D, false, -570, -140, 0, 0, ColorConstants.black, "A card is the smallest unit of content in a model. It should be filled with content.\nIt can, optionally, be used as a large button to open a specifc sheet with more detailed information about whatever this card already specified.\nNote that you have to set all texts and widths yoruself to avoid overlap.", _text_Description_Font, ALIGNMENT_LEFT);
	text_Description.setVisible(false);
	rec_FrameVariables = new ShapeRoundedRectangle(false, -280, -80, 0, ColorConstants.black, ColorConstants.lemonChiffon, 290, 250, 10, 1, LINE_STYLE_SOLID);
	rec_FrameVariables.setVisible(false);
	text_Title_Variables = new ShapeText(SHAPE_DRAW_2D, false, -140, -70, 0, 0, ColorConstants.black, "Variables & constants", _text_Title_Variables_Font, ALIGNMENT_CENTER);
	text_Title_Variables.setVisible(false);
	rec_FrameParameters = new ShapeRoundedRectangle(false, 20, -80, 0, ColorConstants.black, ColorConstants.lightSteelBlue, 290, 420, 10, 1, LINE_STYLE_SOLID);
	rec_FrameParameters.setVisible(false);
	text_Title_Parameters = new ShapeText(SHAPE_DRAW_2D, false, 160, -70, 0, 0, ColorConstants.black, "Parameters", _text_Title_Parameters_Font, ALIGNMENT_CENTER);
	text_Title_Parameters.setVisible(false);
	rec_FrameAgents = new ShapeRoundedRectangle(false, 320, -80, 0, ColorConstants.black, ColorConstants.darkSalmon, 290, 250, 10, 1, LINE_STYLE_SOLID);
	rec_FrameAgents.setVisible(false);
	text_Title_Agents = new ShapeText(SHAPE_DRAW_2D, false, 460, -70, 0, 0, ColorConstants.black, "Agents & agent links", _text_Title_Agents_Font, ALIGNMENT_CENTER);
	text_Title_Agents.setVisible(false);
	// A 32 by 32 icon placed at -16,-16, so it is centered on the agent's origin; the image is
	// loaded from the dorvivo resource folder.
	im_Icon = new ShapeImage(this, SHAPE_DRAW_2D, true, -16, -16, 0, 0, 32, 32, "/dorvivo/", new String[]{ "icon_card_32x32.png" });
	// "Header" and "45.5 M" are only starting texts; the first dynamic update replaces them with
	// p_Key() and p_Value().
	text_Key = new ShapeText(SHAPE_DRAW_2D, true, 10, 1, 0, 0, ColorConstants.black, "Header", _text_Key_Font, ALIGNMENT_LEFT) {
		@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -9078549452973872435L;
		public void updateDynamicProperties(){
			_text_Key_SetDynamicParams_xjal(this);
			super.updateDynamicProperties();
		}
	};
	text_Value = new ShapeText(SHAPE_DRAW_2D, true, 270, 2, 0, 0, ColorConstants.black, "45.5 M", _text_Value_Font, ALIGNMENT_RIGHT) {
		@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -9078549452973872423L;
		public void updateDynamicProperties(){
			_text_Value_SetDynamicParams_xjal(this);
			super.updateDynamicProperties();
		}
	};
}

/**
 * Runs from doCreate after BP0 has created the shapes, because the group takes them as members;
 * the group sits at 660,340 and is hidden.
 */
@AnyLogicInternalCodegenAPI
private void _createPersistentElementsAP0_xjal()
{
	gr_SetupElements = new ShapeGroup(this, SHAPE_DRAW_2D, false, 660, 340, 0, 0, new Object[]{ rec_FrameMain, rec_FrameFunctions, text_Title_Functions, text_Frame_Heading, text_Description, rec_FrameVariables, text_Title_Variables, rec_FrameParameters, text_Title_Parameters, rec_FrameAgents, text_Title_Agents });
	gr_SetupElements.setVisible(false);
}

@AnyLogicInternalCodegenAPI
private void _createPersistentElementsBS0_xjal()
{
}

/**
 * Must run before doCreate, since it creates the level and the shapes that doCreate groups, places
 * on the level and initializes.
 */
private void instantiatePersistentElements_xjal()
{
	level = new Level(this, "level", SHAPE_DRAW_2D3D, 0, true, true);
	_getLevels_xjal = (Level[]) UtilitiesArray.concatenateArrays(super.getLevels(), new Level[]{ level });
	_createPersistentElementsBP0_xjal();
}

@AnyLogicInternalCodegenAPI
public ShapeTopLevelPresentationGroup getPresentationShape() { return presentation; }
@AnyLogicInternalCodegenAPI
public ShapeModelElementsGroup getModelElementsShape() { return icon; }

/** public constructor */
public CardKeyValue(Engine engine, Agent owner, AgentList<? extends CardKeyValue> ownerPopulation)
{
	// The base structure is built straight after super, so the shapes exist as soon as this
	// constructor returns.
	super(engine, owner, ownerPopulation);
	instantiateBaseStructureThis_xjal();
}

/**
 * Re-runs reference setup, which is empty in this class, whenever the owner changes.
 */
@AnyLogicInternalCodegenAPI
public void onOwnerChanged_xjal()
{
	super.onOwnerChanged_xjal();
	setupReferences_xjal();
}

/**
 * Builds the parent's structure first, then this class's shapes and references.
 */
@AnyLogicInternalCodegenAPI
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
}

/** public no-argument constructor for restoring this agent instance or creating new one */
public CardKeyValue()
{
}

/** Public constructor accepting all parameters. */
public CardKeyValue(Settings p_Settings, Color p_ColorFrame, boolean p_Connect, boolean p_SetCustomSize, double p_CustomWidth)
{
	// Fields are set directly, without the setters, so no change handler or onChange runs.
	markParametersAreSet();
	this.p_Settings = p_Settings;
	this.p_ColorFrame = p_ColorFrame;
	this.p_Connect = p_Connect;
	this.p_SetCustomSize = p_SetCustomSize;
	this.p_CustomWidth = p_CustomWidth;
}

@AnyLogicInternalCodegenAPI
public void doCreate()
{
	// Order matters here: plain variables first, then the setup group, which needs BP0's shapes.
	// Next the level is filled and initialized, then the presentation is set up with that level,
	// and last the icon group gets im_Icon, offset by -10,-10.
	super.doCreate();
	setupPlainVariables_CardKeyValue_xjal();
	_createPersistentElementsAP0_xjal();
	_initialize_level_xjal();
	level.initialize();
	presentation.initialize_xjal(false, false, new Object[]{ level });
	icon.initialize_xjal((ModelElementDescriptorUtils[])getElementProperty("dorvivo.CardKeyValue.icon", "modelElementDescriptors"), false, true, new Object[]{ im_Icon });
	icon.setIconOffsets(-10, -10);
	setupInitialConditions_xjal(CardKeyValue.class);
	_createPersistentElementsBS0_xjal();
}

@AnyLogicInternalCodegenAPI
public void doStart()
{
	super.doStart();
}

/**
 * Validation runs first, so a bad width or a missing frame color raises an error before
 * f_setRectangles applies them. The card is registered with the stacking layer only when p_Connect
 * is true.
 */
@AnyLogicInternalCodegenAPI
public void onStartup()
{
	super.onStartup();
	f_SanityCheckSetup();
	f_setRectangles();
	if(this.p_Connect) f_RegisterShape(v_StackingLayer);
	f_RegisterForDemo(false);
}

/**
 * Sets up the parent's variables first, then this class's, of which there are none.
 */
@AnyLogicInternalCodegenAPI
public void setupPlainVariables_xjal()
{
	super.setupPlainVariables_xjal();
	setupPlainVariables_CardKeyValue_xjal();
}

@AnyLogicInternalCodegenAPI
private void setupPlainVariables_CardKeyValue_xjal()
{
}
}
