/*
 * Builds an AnyLogic agent that draws a small content card. The card is a white rounded rectangle
 * with four offset shadow rectangles, an optional round icon, an optional wide image, a heading, a
 * subtitle, a main text block and a see-through overlay that opens a sheet when clicked. Thirteen
 * parameters control the content, the colors and fonts (through getSettings) and an optional
 * custom size; they can be set through the full constructor, the set_ methods or setParameter.
 * Shapes are built at construction, collected into one level in doCreate, and adjusted in
 * onStartup, which validates the parameters, resizes the rectangles, inserts clones of the icon
 * and image, and trims and writes the texts. A set_ call that really changes a value passes that
 * parameter's name to f_ThrowParamError before calling onChange.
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
import com.anylogic.engine.presentation.ShapeArc;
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

public class CardSmallWithIconAndImage extends NoLib_Card {
	public CardSmallWithIconAndImage() {
	}
	/**
	 * Writes all thirteen fields directly, so no set_ method or change handler runs. This
	 * constructor builds no shapes; instantiateBaseStructure_xjal creates them later.
	 */
	public CardSmallWithIconAndImage(Settings p_Settings, String p_Title, String p_Subtitle, String p_Text, ShapeImage p_Icon, ShapeImage p_Image, boolean p_HasSheet, Sheet p_SheetToShow, boolean p_Connect, boolean p_SetCustomSize, double p_CustomWidth, double p_CustomHeight, boolean p_AutoWrapText) {
		markParametersAreSet();
		this.p_Settings = p_Settings;
		this.p_Title = p_Title;
		this.p_Subtitle = p_Subtitle;
		this.p_Text = p_Text;
		this.p_Icon = p_Icon;
		this.p_Image = p_Image;
		this.p_HasSheet = p_HasSheet;
		this.p_SheetToShow = p_SheetToShow;
		this.p_Connect = p_Connect;
		this.p_SetCustomSize = p_SetCustomSize;
		this.p_CustomWidth = p_CustomWidth;
		this.p_CustomHeight = p_CustomHeight;
		this.p_AutoWrapText = p_AutoWrapText;
	}
	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = -6341057392999190023L;
	
	/**
	 * Passed to getSettings for every color and font lookup in this class; its default is null.
	 */
	@AnyLogicInternalAPI

	public Settings p_Settings;

	@AnyLogicInternalAPI

	public String p_Title;

	@AnyLogicInternalAPI

	public String p_Subtitle;

	/**
	 * Body text, trimmed to two lines of v_MaxWidthMainText when p_AutoWrapText is true, otherwise
	 * to a single line.
	 */
	@AnyLogicInternalAPI

	public String p_Text;

	/**
	 * Template only: a clone of it is placed on the card, and only when it holds at least one
	 * image.
	 */
	@AnyLogicInternalAPI

	public ShapeImage p_Icon;

	@AnyLogicInternalAPI

	public ShapeImage p_Image;

	/**
	 * Makes the click overlay visible. When true, p_SheetToShow must be non-null, or
	 * f_SanityCheckSetup stops startup with an error.
	 */
	@AnyLogicInternalAPI

	public boolean p_HasSheet;

	@AnyLogicInternalAPI

	public Sheet p_SheetToShow;
	/**
	 * Gates two things: opening the sheet on click (together with p_HasSheet) and registering with
	 * v_StackingLayer in onStartup.
	 */
	@AnyLogicInternalAPI
	public boolean p_Connect;

	/**
	 * When true, p_CustomWidth and p_CustomHeight replace the built 452 by 430 size, and both must
	 * be above zero.
	 */
	@AnyLogicInternalAPI
	public boolean p_SetCustomSize;
	@AnyLogicInternalAPI
    public double p_CustomWidth;
	@AnyLogicInternalAPI
	public double p_CustomHeight;
	/**
	 * Chooses two-line trimming at the computed maximum widths (true) or single-line trimming with
	 * a huge width (false) for the subtitle and main text.
	 */
	@AnyLogicInternalAPI

	public boolean p_AutoWrapText;


	@AnyLogicInternalCodegenAPI
	public Settings _p_Settings_DefaultValue_xjal() {
		CardSmallWithIconAndImage self = this;
		return null;
	}

	/**
	 * Compares by reference, so passing the same object returns at once and reports nothing.
	 * Otherwise the field is written first, then the handler receives the previous value, then
	 * onChange runs.
	 */
	public void set_p_Settings(Settings value) {
		if(value == p_Settings)
			return;

		Settings oldValue = p_Settings;
		p_Settings = value;
		onChange_p_Settings_xjal(oldValue);
		onChange();
	}

	/**
	 * Passes the current value as oldValue because no earlier value is stored; the handler does
	 * not read its argument anyway.
	 */
	protected void onChange_p_Settings() {
		onChange_p_Settings_xjal(p_Settings);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Settings_xjal(Settings oldValue) {
		// Any change that gets past the equality check is reported under the name p_Settings; each
		// parameter below repeats this pattern with its own name.
		f_ThrowParamError("p_Settings");
	}

	@AnyLogicInternalCodegenAPI
	public String _p_Title_DefaultValue_xjal() {
		CardSmallWithIconAndImage self = this;
		return "Title. 256 pixels max";
	}

	/**
	 * == compares String references, so an equal text held in a different String object still
	 * counts as a change and reaches f_ThrowParamError.
	 */
	public void set_p_Title(String value) {
		if(value == p_Title)
			return;

		String oldValue = p_Title;
		p_Title = value;
		onChange_p_Title_xjal(oldValue);
		onChange();
	}

	protected void onChange_p_Title() {
		onChange_p_Title_xjal(p_Title);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Title_xjal(String oldValue) {
		f_ThrowParamError("p_Title");
	}

	@AnyLogicInternalCodegenAPI
	public String _p_Subtitle_DefaultValue_xjal() {
		CardSmallWithIconAndImage self = this;
		return "Subtitle. 1 line with 256px space";
	}

	public void set_p_Subtitle(String value) {
		if(value == p_Subtitle)
			return;

		String oldValue = p_Subtitle;
		p_Subtitle = value;
		onChange_p_Subtitle_xjal(oldValue);
		onChange();
	}

	protected void onChange_p_Subtitle() {
		onChange_p_Subtitle_xjal(p_Subtitle);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Subtitle_xjal(String oldValue) {
		f_ThrowParamError("p_Subtitle");
	}

	@AnyLogicInternalCodegenAPI
	public String _p_Text_DefaultValue_xjal() {
		CardSmallWithIconAndImage self = this;
		return "Provide the main card text. It will be displayed over 2 lines with about 310 pixels length.";
	}

	public void set_p_Text(String value) {
		if(value == p_Text)
			return;

		String oldValue = p_Text;
		p_Text = value;
		onChange_p_Text_xjal(oldValue);
		onChange();
	}

	protected void onChange_p_Text() {
		onChange_p_Text_xjal(p_Text);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Text_xjal(String oldValue) {
		f_ThrowParamError("p_Text");
	}

	@AnyLogicInternalCodegenAPI
	public ShapeImage _p_Icon_DefaultValue_xjal() {
		CardSmallWithIconAndImage self = this;
		return null;
	}

	/**
	 * Reference comparison again: a different ShapeImage with the same picture is still treated as
	 * a change.
	 */
	public void set_p_Icon(ShapeImage value) {
		if(value == p_Icon)
			return;

		ShapeImage oldValue = p_Icon;
		p_Icon = value;
		onChange_p_Icon_xjal(oldValue);
		onChange();
	}

	protected void onChange_p_Icon() {
		onChange_p_Icon_xjal(p_Icon);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Icon_xjal(ShapeImage oldValue) {
		f_ThrowParamError("p_Icon");
	}

	@AnyLogicInternalCodegenAPI
	public ShapeImage _p_Image_DefaultValue_xjal() {
		CardSmallWithIconAndImage self = this;
		return null;
	}

	public void set_p_Image(ShapeImage value) {
		if(value == p_Image)
			return;

		ShapeImage oldValue = p_Image;
		p_Image = value;
		onChange_p_Image_xjal(oldValue);
		onChange();
	}

	protected void onChange_p_Image() {
		onChange_p_Image_xjal(p_Image);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Image_xjal(ShapeImage oldValue) {
		f_ThrowParamError("p_Image");
	}

	@AnyLogicInternalCodegenAPI
	public boolean _p_HasSheet_DefaultValue_xjal() {
		CardSmallWithIconAndImage self = this;
		return false;
	}

	/**
	 * Primitive comparison, so re-setting the current flag is a silent no-op.
	 */
	public void set_p_HasSheet(boolean value) {
		if(value == p_HasSheet)
			return;

		boolean oldValue = p_HasSheet;
		p_HasSheet = value;
		onChange_p_HasSheet_xjal(oldValue);
		onChange();
	}

	protected void onChange_p_HasSheet() {
		onChange_p_HasSheet_xjal(p_HasSheet);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_HasSheet_xjal(boolean oldValue) {
		f_ThrowParamError("p_HasSheet");
	}

	@AnyLogicInternalCodegenAPI
	public Sheet _p_SheetToShow_DefaultValue_xjal() {
		CardSmallWithIconAndImage self = this;
		return null;
	}

	public void set_p_SheetToShow(Sheet value) {
		if(value == p_SheetToShow)
			return;

		Sheet oldValue = p_SheetToShow;
		p_SheetToShow = value;
		onChange_p_SheetToShow_xjal(oldValue);
		onChange();
	}

	protected void onChange_p_SheetToShow() {
		onChange_p_SheetToShow_xjal(p_SheetToShow);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_SheetToShow_xjal(Sheet oldValue) {
		f_ThrowParamError("p_SheetToShow");
	}

	@AnyLogicInternalCodegenAPI
	public boolean _p_Connect_DefaultValue_xjal() {
		CardSmallWithIconAndImage self = this;
		return true;
	}

	public void set_p_Connect(boolean value) {
		if(value == p_Connect)
			return;

		boolean oldValue = p_Connect;
		p_Connect = value;
		onChange_p_Connect_xjal(oldValue);
		onChange();
	}

	protected void onChange_p_Connect() {
		onChange_p_Connect_xjal(p_Connect);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Connect_xjal(boolean oldValue) {
		f_ThrowParamError("p_Connect");
	}

	@AnyLogicInternalCodegenAPI
	public boolean _p_SetCustomSize_DefaultValue_xjal() {
		CardSmallWithIconAndImage self = this;
		return false;
	}

	public void set_p_SetCustomSize(boolean value) {
		if(value == p_SetCustomSize)
			return;

		boolean oldValue = p_SetCustomSize;
		p_SetCustomSize = value;
		onChange_p_SetCustomSize_xjal(oldValue);
		onChange();
	}

	protected void onChange_p_SetCustomSize() {
		onChange_p_SetCustomSize_xjal(p_SetCustomSize);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_SetCustomSize_xjal(boolean oldValue) {
		f_ThrowParamError("p_SetCustomSize");
	}

	@AnyLogicInternalCodegenAPI
	public double _p_CustomWidth_DefaultValue_xjal() {
		CardSmallWithIconAndImage self = this;
		// 452 equals the width rec_Card is built with, so turning on p_SetCustomSize without
		// changing this keeps the original width.
		return 452;
	}

	/**
	 * Exact double comparison; NaN never equals itself, so setting NaN always counts as a change.
	 */
	public void set_p_CustomWidth(double value) {
		if(value == p_CustomWidth)
			return;

		double oldValue = p_CustomWidth;
		p_CustomWidth = value;
		onChange_p_CustomWidth_xjal(oldValue);
		onChange();
	}

	protected void onChange_p_CustomWidth() {
		onChange_p_CustomWidth_xjal(p_CustomWidth);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_CustomWidth_xjal(double oldValue) {
		f_ThrowParamError("p_CustomWidth");
	}

	@AnyLogicInternalCodegenAPI
	public double _p_CustomHeight_DefaultValue_xjal() {
		CardSmallWithIconAndImage self = this;
		// 430 equals the built height of rec_Card and the value of v_CustomHeight_Min.
		return 430;
	}

	public void set_p_CustomHeight(double value) {
		if(value == p_CustomHeight)
			return;

		double oldValue = p_CustomHeight;
		p_CustomHeight = value;
		onChange_p_CustomHeight_xjal(oldValue);
		onChange();
	}

	protected void onChange_p_CustomHeight() {
		onChange_p_CustomHeight_xjal(p_CustomHeight);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_CustomHeight_xjal(double oldValue) {
		f_ThrowParamError("p_CustomHeight");
	}

	@AnyLogicInternalCodegenAPI
	public boolean _p_AutoWrapText_DefaultValue_xjal() {
		CardSmallWithIconAndImage self = this;
		return true;
	}

	public void set_p_AutoWrapText(boolean value) {
		if(value == p_AutoWrapText)
			return;

		boolean oldValue = p_AutoWrapText;
		p_AutoWrapText = value;
		onChange_p_AutoWrapText_xjal(oldValue);
		onChange();
	}

	protected void onChange_p_AutoWrapText() {
		onChange_p_AutoWrapText_xjal(p_AutoWrapText);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_AutoWrapText_xjal(boolean oldValue) {
		f_ThrowParamError("p_AutoWrapText");
	}
	
	/**
	 * The parent's defaults are set first, then each field is assigned from its default method;
	 * fields are written directly, so no change handler fires.
	 */
	@Override
	public void setParametersToDefaultValues() {
		super.setParametersToDefaultValues();
		p_Settings = _p_Settings_DefaultValue_xjal();
		p_Title = _p_Title_DefaultValue_xjal();
		p_Subtitle = _p_Subtitle_DefaultValue_xjal();
		p_Text = _p_Text_DefaultValue_xjal();
		p_Icon = _p_Icon_DefaultValue_xjal();
		p_Image = _p_Image_DefaultValue_xjal();
		p_HasSheet = _p_HasSheet_DefaultValue_xjal();
		p_SheetToShow = _p_SheetToShow_DefaultValue_xjal();
		p_Connect = _p_Connect_DefaultValue_xjal();
		p_SetCustomSize = _p_SetCustomSize_DefaultValue_xjal();
		p_CustomWidth = _p_CustomWidth_DefaultValue_xjal();
		p_CustomHeight = _p_CustomHeight_DefaultValue_xjal();
		p_AutoWrapText = _p_AutoWrapText_DefaultValue_xjal();
	}

	@Override
	public boolean setParameter(String name, Object value, boolean callOnChange) {
		switch(name) {
		case "p_Settings":
			if(callOnChange)
				set_p_Settings((Settings)value);
			else
				p_Settings = (Settings)value;
			return true;
		case "p_Title":
			if(callOnChange)
				set_p_Title((String)value);
			else
				p_Title = (String)value;
			return true;
		case "p_Subtitle":
			if(callOnChange)
				set_p_Subtitle((String)value);
			else
				p_Subtitle = (String)value;
			return true;
		case "p_Text":
			if(callOnChange)
				set_p_Text((String)value);
			else
				p_Text = (String)value;
			return true;
		case "p_Icon":
			if(callOnChange)
				set_p_Icon((ShapeImage)value);
			else
				p_Icon = (ShapeImage)value;
			return true;
		case "p_Image":
			if(callOnChange)
				set_p_Image((ShapeImage)value);
			else
				p_Image = (ShapeImage)value;
			return true;
		case "p_HasSheet":
			if(callOnChange)
				set_p_HasSheet((boolean)value);
			else
				p_HasSheet = (boolean)value;
			return true;
		case "p_SheetToShow":
			if(callOnChange)
				set_p_SheetToShow((Sheet)value);
			else
				p_SheetToShow = (Sheet)value;
			return true;
		case "p_Connect":
			if(callOnChange)
				set_p_Connect((boolean)value);
			else
				p_Connect = (boolean)value;
			return true;
		case "p_SetCustomSize":
			if(callOnChange)
				set_p_SetCustomSize((boolean)value);
			else
				p_SetCustomSize = (boolean)value;
			return true;
		case "p_CustomWidth":
			if(callOnChange)
				set_p_CustomWidth(((Number)value).doubleValue());
			else
				p_CustomWidth = ((Number)value).doubleValue();
			return true;
		case "p_CustomHeight":
			if(callOnChange)
				set_p_CustomHeight(((Number)value).doubleValue());
			else
				p_CustomHeight = ((Number)value).doubleValue();
			return true;
		case "p_AutoWrapText":
			if(callOnChange)
				set_p_AutoWrapText((boolean)value);
			else
				p_AutoWrapText = (boolean)value;
			return true;
			default:
				return super.setParameter(name, value, callOnChange);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T getParameter(String name) {
		// Primitive fields are boxed by the Object cast, so p_CustomWidth comes back as a Double
		// and the flags come back as Boolean.
		switch(name) {
		case "p_Settings":
			return (T)(Object)p_Settings;
		case "p_Title":
			return (T)(Object)p_Title;
		case "p_Subtitle":
			return (T)(Object)p_Subtitle;
		case "p_Text":
			return (T)(Object)p_Text;
		case "p_Icon":
			return (T)(Object)p_Icon;
		case "p_Image":
			return (T)(Object)p_Image;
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
		case "p_AutoWrapText":
			return (T)(Object)p_AutoWrapText;
			default:
				return super.getParameter(name);
		}
	}

	/**
	 * Static, so it is shared by every instance; filled on the first getParameterNames call.
	 */
	@AnyLogicInternalCodegenAPI
	private static String[] _parameterNames_xjal;

	@Override
	public String[] getParameterNames() {
		String[] result = _parameterNames_xjal;
		if(result == null) {
			List<String> list = new ArrayList<>(Arrays.asList(super.getParameterNames()));
			list.add("p_Settings");
			list.add("p_Title");
			list.add("p_Subtitle");
			list.add("p_Text");
			list.add("p_Icon");
			list.add("p_Image");
			list.add("p_HasSheet");
			list.add("p_SheetToShow");
			list.add("p_Connect");
			list.add("p_SetCustomSize");
			list.add("p_CustomWidth");
			list.add("p_CustomHeight");
			list.add("p_AutoWrapText");
			result = list.toArray(new String[list.size()]);
			_parameterNames_xjal = result;
		}
		return result;
	}

	/**
	 * Widths passed to TextFormatter.trimString.
	 * setupPlainVariables_CardSmallWithIconAndImage_xjal sets their defaults, and f_setRectangles
	 * recomputes them when a custom size is used.
	 */
	private double v_MaxWidthTitle;
	
	private double v_MaxWidthSubtitle;
	
	private double v_MaxWidthMainText;



	private final static int v_CustomWidth_Max = 800;

	private final static int v_CustomWidth_Min = 450;



	private final static int v_CustomHeight_Max = 830;

	private final static int v_CustomHeight_Min = 430;



	/**
	 * Created once per class from the class object and returned by getElementDesciptors for every
	 * instance.
	 */
	@AnyLogicInternalCodegenAPI
private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(CardSmallWithIconAndImage.class);
	
	@AnyLogicInternalCodegenAPI
	@Override
	public Map<String, IElementDescriptor> getElementDesciptors() {
		return elementDesciptors_xjal;
	}

	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)

    public static final Scale scale = new Scale(10);

	@Override
	public Scale getScale() {
		return scale;
	}

	@AnyLogicInternalCodegenAPI
	protected final static int _STATECHART_COUNT_xjal = 0;

	
/**
 * Runs in onStartup after f_setRectangles. The clone takes the hidden placeholder's bounds, so the
 * user's icon is shown at the placeholder's 40 by 40 size whatever its own size is. The
 * placeholder itself stays hidden.
 */
private void f_setIcon() {
	if(p_Icon != null && p_Icon.getImageCount() > 0)
	{
		ShapeImage clonedIcon = p_Icon.clone();
		
		clonedIcon.setX(im_IconPlaceholder.getX());
		clonedIcon.setY(im_IconPlaceholder.getY());
		clonedIcon.setWidth(im_IconPlaceholder.getWidth());
		clonedIcon.setHeight(im_IconPlaceholder.getHeight());
		
		// Inserting at presentation.size() appends the clone, so it is drawn above the shapes
		// already in the presentation.
		presentation.insert(presentation.size(), clonedIcon);
		// move the round overlay back on top of the inserted icon
		presentation.remove(arc_IconOverlay);
		presentation.insert(presentation.size(), arc_IconOverlay);
		// The ring takes the card fill color, so it blends into the card around the icon. The arc
		// is centered at (-192, -171), which is the placeholder's corner (-212, -191) plus half of
		// 40 on each axis.
		arc_IconOverlay.setLineColor(getSettings(p_Settings).p_Color_Cards);
	}
	else
	{
		// With no icon, or an icon with zero images, the ring is hidden so no empty circle is
		// drawn.
		arc_IconOverlay.setVisible(false);
	}
}

/**
 * Runs after f_setRectangles, so with a custom size the clone already picks up the widened
 * placeholder width. Without a usable image nothing is added and the placeholder stays hidden.
 */
private void f_setImage() {
	if(p_Image != null && p_Image.getImageCount() > 0)
	{
		ShapeImage clonedImage = p_Image.clone();
		
		clonedImage.setX(im_ImagePlaceholder.getX());
		clonedImage.setY(im_ImagePlaceholder.getY());
		clonedImage.setWidth(im_ImagePlaceholder.getWidth());
		clonedImage.setHeight(im_ImagePlaceholder.getHeight());
		
		presentation.insert(presentation.size(), clonedImage);
	}
}

/**
 * The fill color is applied in every case. The resizing runs only for a custom size, and the
 * default text widths are kept otherwise.
 */
private void f_setRectangles() {
	rec_Card.setFillColor(getSettings(p_Settings).p_Color_Cards);
	
	
	if(p_SetCustomSize) {
		// The shadows are also resized each frame from rec_Card's size by their dynamic params;
		// setting them here makes the new size take effect before the first update.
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
		// Example: a custom width of 600 gives a title width of 480, a subtitle width of 470 and a
		// main text width of 510.
		v_MaxWidthTitle = p_CustomWidth - 120;
		v_MaxWidthSubtitle = p_CustomWidth - 130;
		v_MaxWidthMainText = p_CustomWidth - 90;
		// Only the width changes; the image keeps its 194-pixel height even when p_CustomHeight
		// differs from 430.
		im_ImagePlaceholder.setWidth(p_CustomWidth);
	}
	
}

/**
 * Called first in onStartup, so invalid settings stop the card before any shape is resized or any
 * text is set.
 */
private void f_SanityCheckSetup() {
	if(this.p_HasSheet && this.p_SheetToShow == null)
	{
		error("You decided to open a sheet when clicking card " + getName() + ". Please make sure to select which sheet should be displayed in the card properties, otherwise the card cannot be created.");
	}
	
	// Zero or negative dimensions are rejected only when p_SetCustomSize is on; otherwise the
	// custom values are ignored.
	if(p_SetCustomSize && (p_CustomWidth <=0 || p_CustomHeight <= 0))
	{
		error(String.format("Unexpected custom dimensions: width %s + and height %s", p_CustomWidth, p_CustomHeight));
	}
}
@Override
public void setTitle(String newTitle) {
	// Always trims to one line at v_MaxWidthTitle in the Heading4 font, then writes the text with
	// that font and the dark text color.
	f_setCardText(text_Heading, TextFormatter.trimString(newTitle, this.v_MaxWidthTitle, 1, getSettings(p_Settings).getFont_Heading4()), getSettings(p_Settings).getFont_Heading4(), getSettings(p_Settings).p_Color_Text_Dark);
}

@Override
public void setSubTitle(String newSubtitle) {
	// With auto wrap, the subtitle is trimmed to two lines of v_MaxWidthSubtitle. Without it, the
	// width of 999999 makes the width limit almost never apply, so only the one-line limit
	// remains.
	f_setCardText(text_Subtitle, (p_AutoWrapText ? TextFormatter.trimString(newSubtitle, this.v_MaxWidthSubtitle, 2, getSettings(p_Settings).getFont_Subtitle1()) : TextFormatter.trimString(newSubtitle, 999999.0, 1, getSettings(p_Settings).getFont_Subtitle1())), getSettings(p_Settings).getFont_Subtitle1(), getSettings(p_Settings).p_Color_Text_Light);
}


	/**
	 * Fonts given to the shapes when they are built. The heading, subtitle and main text fonts are
	 * the ones in place before onStartup writes the texts with fonts from Settings.
	 */
	@AnyLogicInternalCodegenAPI
	protected final static Font _text_Heading_Font = new Font("Arial", 0, 34);

	@AnyLogicInternalCodegenAPI
	protected final static Font _text_Subtitle_Font = new Font("Arial", 0, 24);

	/**
	 * Shares the subtitle's Font object rather than creating an equal one; Font is immutable, so
	 * sharing is harmless.
	 */
	@AnyLogicInternalCodegenAPI
	protected final static Font _text_MainText_Font = _text_Subtitle_Font;

	@AnyLogicInternalCodegenAPI
	protected final static Font _text_Title_Functions_Font = new Font("SansSerif", 1, 16);

	@AnyLogicInternalCodegenAPI
	protected final static Font _text_Frame_Heading_Font = new Font("SansSerif", 1, 24);

	@AnyLogicInternalCodegenAPI
	protected final static Font _text_Description_Font = new Font("SansSerif", 2, 14);

	@AnyLogicInternalCodegenAPI
	protected final static Font _text_Title_Variables_Font = _text_Title_Functions_Font;

	@AnyLogicInternalCodegenAPI
	protected final static Font _text_Title_Parameters_Font = _text_Title_Functions_Font;

	@AnyLogicInternalCodegenAPI
	protected final static Font _text_Title_Agents_Font = _text_Title_Functions_Font;

	/**
	 * The second constructor argument is true, so the int is read as ARGB including its alpha
	 * byte.
	 */
	protected final static Color  _rec_CardOverlay_Fill_Color = new Color(1946157055, true);

	/**
	 * Shape IDs. onShapeClick switches on them, and _rec_CardOverlay's onClick passes its own ID.
	 * _SHAPE_NEXT_ID_xjal is one past the last ID used here.
	 */
	@AnyLogicInternalCodegenAPI
	protected final static int _rec_Card_Shadow4 = 24, _rec_Card_Shadow3 = 25, _rec_Card_Shadow2 = 26, _rec_Card_Shadow1 = 27, _rec_Card = 28, _im_IconPlaceholder = 29, _arc_IconOverlay = 30, _rec_CardOverlay = 31, _text_Heading = 32, _text_Subtitle = 33, _text_MainText = 34, _im_ImagePlaceholder = 35, _rec_FrameMain = 36, _rec_FrameFunctions = 37, _text_Title_Functions = 38, _text_Frame_Heading = 39, _text_Description = 40, _rec_FrameVariables = 41, _text_Title_Variables = 42, _rec_FrameParameters = 43, _text_Title_Parameters = 44, _rec_FrameAgents = 45, _text_Title_Agents = 46, _gr_SetupElements = 47, _im_Icon = 48, _SHAPE_NEXT_ID_xjal = 49;


	/**
	 * The four shadows and the card itself. Each shadow follows rec_Card's position and size
	 * through its dynamic params.
	 */
	protected ShapeRoundedRectangle rec_Card_Shadow4, rec_Card_Shadow3, rec_Card_Shadow2, rec_Card_Shadow1, rec_Card;

	protected ShapeImage im_IconPlaceholder;

	protected ShapeArc arc_IconOverlay;

	protected ShapeRoundedRectangle rec_CardOverlay;

	protected ShapeText text_Heading, text_Subtitle, text_MainText;

	protected ShapeImage im_ImagePlaceholder;

	protected ShapeRoundedRectangle rec_FrameMain, rec_FrameFunctions;

	protected ShapeText text_Title_Functions, text_Frame_Heading, text_Description;

	protected ShapeRoundedRectangle rec_FrameVariables;

	protected ShapeText text_Title_Variables;

	protected ShapeRoundedRectangle rec_FrameParameters;

	protected ShapeText text_Title_Parameters;

	protected ShapeRoundedRectangle rec_FrameAgents;

	protected ShapeText text_Title_Agents;

	protected ShapeGroup gr_SetupElements;

	protected ShapeImage im_Icon;

	/**
	 * Built in instantiatePersistentElements_xjal; getLevels returns null until then.
	 */
	private Level[] _getLevels_xjal;

	
	protected Level level;
	

	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined() {
		// The parent's result is discarded, so this class always reports a public presentation.
		super.isPublicPresentationDefined();
		return true;
	}

	
	@AnyLogicInternalCodegenAPI
	@Override
	public boolean isEmbeddedAgentPresentationVisible(Agent agent) {
		return super.isEmbeddedAgentPresentationVisible(agent);
	}

	@AnyLogicInternalCodegenAPI
	private void _initialize_level_xjal() {
		// gr_SetupElements must already exist when this runs, which is why doCreate builds it
		// first. The list starts with the farthest shadow and ends with the card content, so the
		// shadows are listed behind the card.
		level.addAll(new LevelElement[]{rec_Card_Shadow4,rec_Card_Shadow3,rec_Card_Shadow2,rec_Card_Shadow1,rec_Card,im_IconPlaceholder,arc_IconOverlay,rec_CardOverlay,text_Heading,text_Subtitle,text_MainText,im_ImagePlaceholder,gr_SetupElements});
	}

	@AnyLogicInternalCodegenAPI
	@Override
	public boolean onShapeClick(int shape, int index, double clickx, double clicky) {
		switch(shape) {
			case _rec_CardOverlay:
				ShapeRoundedRectangle self = rec_CardOverlay;
				// A click opens the sheet only when the card is connected and has a sheet.
				// p_HasSheet being true guarantees, through the startup check, that p_SheetToShow
				// is non-null here.
				if (p_Connect && p_HasSheet)
				p_SheetToShow.showSheet(getUIStructure().getCurrentPage());
				return false;
			default:
				return super.onShapeClick(shape, index, clickx, clicky);
		}
	}

	@AnyLogicInternalCodegenAPI
	private void _rec_Card_Shadow4_SetDynamicParams_xjal(ShapeRoundedRectangle shape) {
		// Offsets of 4, 3, 2 and 1 stack the shadows diagonally. The lighter gainsboro shadow sits
		// farthest out and the dimGray one nearest, and each nearer one covers all but a one-pixel
		// strip of the one behind it.
		shape.setX(rec_Card.getX() + 4.0);
		shape.setY(rec_Card.getY() + 4.0);
		shape.setWidth(rec_Card.getWidth());
		shape.setHeight(rec_Card.getHeight());
	}

	@AnyLogicInternalCodegenAPI
	private void _rec_Card_Shadow3_SetDynamicParams_xjal(ShapeRoundedRectangle shape) {
		shape.setX(rec_Card.getX() + 3.0);
		shape.setY(rec_Card.getY() + 3.0);
		shape.setWidth(rec_Card.getWidth());
		shape.setHeight(rec_Card.getHeight());
	}

	@AnyLogicInternalCodegenAPI
	private void _rec_Card_Shadow2_SetDynamicParams_xjal(ShapeRoundedRectangle shape) {
		shape.setX(rec_Card.getX() + 2.0);
		shape.setY(rec_Card.getY() + 2.0);
		shape.setWidth(rec_Card.getWidth());
		shape.setHeight(rec_Card.getHeight());
	}

	@AnyLogicInternalCodegenAPI
	private void _rec_Card_Shadow1_SetDynamicParams_xjal(ShapeRoundedRectangle shape) {
		shape.setX(rec_Card.getX() + 1.0);
		shape.setY(rec_Card.getY() + 1.0);
		shape.setWidth(rec_Card.getWidth());
		shape.setHeight(rec_Card.getHeight());
	}

	@AnyLogicInternalCodegenAPI
	private void _rec_CardOverlay_SetDynamicParams_xjal(ShapeRoundedRectangle shape) {
		// Without a sheet the overlay is hidden. When it is shown, its fill is replaced on every
		// update by v_Color_BackgroundHover.
		boolean visible = p_HasSheet;
		shape.setVisible(visible);
		if (visible)
		shape.setFillColor(v_Color_BackgroundHover);
	}

	@AnyLogicInternalCodegenAPI
	private void _text_Subtitle_SetDynamicParams_xjal(ShapeText shape) {
		// Runs on each dynamic update, so any color set on text_Subtitle elsewhere is replaced
		// here by getColorTextMedium.
		shape.setColor(getSettings(p_Settings).getColorTextMedium());
	}

	@Override
	public Level[] getLevels() {
		return _getLevels_xjal;
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0_xjal() {
		// The shadows start 4, 3, 2 and 1 pixels right and down from rec_Card at (-228, -217), the
		// same offsets their dynamic params keep.
		rec_Card_Shadow4 = new ShapeRoundedRectangle(true, -224, -213, 0, null, ColorConstants.gainsboro, 452, 430, 5, 1.0, LINE_STYLE_SOLID) {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -6341057393085942292L;

			@Override
			public void updateDynamicProperties() {
				CardSmallWithIconAndImage.this._rec_Card_Shadow4_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};
		rec_Card_Shadow3 = new ShapeRoundedRectangle(true, -225, -214, 0, null, ColorConstants.silver, 452, 430, 5, 1.0, LINE_STYLE_SOLID) {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -6341057393354725972L;

			@Override
			public void updateDynamicProperties() {
				CardSmallWithIconAndImage.this._rec_Card_Shadow3_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};
		rec_Card_Shadow2 = new ShapeRoundedRectangle(true, -226, -215, 0, null, ColorConstants.gray, 452, 430, 5, 1.0, LINE_STYLE_SOLID) {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -6341057393354725972L;

			@Override
			public void updateDynamicProperties() {
				CardSmallWithIconAndImage.this._rec_Card_Shadow2_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};
		rec_Card_Shadow1 = new ShapeRoundedRectangle(true, -227, -216, 0, null, ColorConstants.dimGray, 452, 430, 5, 1.0, LINE_STYLE_SOLID) {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -6341057393354725960L;

			@Override
			public void updateDynamicProperties() {
				CardSmallWithIconAndImage.this._rec_Card_Shadow1_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};
		// No dynamic params: its size changes only through f_setRectangles, and the shadows and
		// text widths take their size from it.
		rec_Card = new ShapeRoundedRectangle(true, -228, -217, 0, ColorConstants.silver, ColorConstants.white, 452, 430, 5, 1.0, LINE_STYLE_SOLID) ;
		// A hidden layout marker whose bounds f_setIcon copies onto the icon clone.
		im_IconPlaceholder = new ShapeImage(this, SHAPE_DRAW_2D3D, true, -212.0, -191.0, 0.0, 0.0, 40.0, 40.0, "/dorvivo/", new String[]{"2019_10_11 screen05.png",}) ;
		im_IconPlaceholder.setVisible(false);
		// The ring placed over the icon, centered on the icon placeholder; f_setIcon either moves
		// it on top of the icon or hides it.
		arc_IconOverlay = new ShapeArc(SHAPE_DRAW_2D3D, true, -192, -171, 0, 0, ColorConstants.white, null, 26, 26, 10, 0.0, 0.0, -(Math.PI * 2), 15.0, LINE_STYLE_SOLID) ;
		// Same position and size as rec_Card, so it covers the whole card for clicks. Clicks are
		// routed through onShapeClick with the _rec_CardOverlay ID.
		rec_CardOverlay = new ShapeRoundedRectangle(true, -228, -217, 0, null, _rec_CardOverlay_Fill_Color, 452, 430, 5, 1.0, LINE_STYLE_SOLID) {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -6341057393086287363L;

			@Override
			public void updateDynamicProperties() {
				CardSmallWithIconAndImage.this._rec_CardOverlay_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}

			@AnyLogicInternalCodegenAPI
			@Override
			public boolean onClick(double clickx, double clicky) {
				return CardSmallWithIconAndImage.this.onShapeClick(_rec_CardOverlay, 0, clickx, clicky);
			}
		};
		// Placeholder texts only; onStartup replaces them with the parameters, trimmed to fit.
		text_Heading = new ShapeText(SHAPE_DRAW_2D, true, -156, -204, 0, 0, ColorConstants.black, "Title (220 pixels max)", _text_Heading_Font, ALIGNMENT_LEFT) ;
		text_Subtitle = new ShapeText(SHAPE_DRAW_2D, true, -156, -166, 0, 0, ColorConstants.dimGray, "Subtitle: max 1 line", _text_Subtitle_Font, ALIGNMENT_LEFT) {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -6341057393354725956L;

			@Override
			public void updateDynamicProperties() {
				CardSmallWithIconAndImage.this._text_Subtitle_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};
		text_MainText = new ShapeText(SHAPE_DRAW_2D, true, -216, 74, 0, 0, ColorConstants.black, "Main card text will be shown here, ...\nleave this area empty and fill via settings.", _text_MainText_Font, ALIGNMENT_LEFT) ;
		// A hidden layout marker for the wide image. It spans the full card width (452 at x -228)
		// and is widened by f_setRectangles.
		im_ImagePlaceholder = new ShapeImage(this, SHAPE_DRAW_2D3D, true, -228.0, -130.0, 0.0, 0.0, 452.0, 194.0, "/dorvivo/", new String[]{"2019_10_11 screen05.png",}) ;
		im_ImagePlaceholder.setVisible(false);
		// Setup frames and labels are built hidden and non-public, and are later put into
		// gr_SetupElements, which is hidden as well.
		rec_FrameMain = new ShapeRoundedRectangle(false, -590, -180, 0, ColorConstants.black, ColorConstants.silver, 1260, 460, 10, 1.0, LINE_STYLE_SOLID) ;
		rec_FrameMain.setVisible(false);
		rec_FrameFunctions = new ShapeRoundedRectangle(false, -580, -80, 0, ColorConstants.black, ColorConstants.lightSkyBlue, 290, 250, 10, 1.0, LINE_STYLE_SOLID) ;
		rec_FrameFunctions.setVisible(false);
		text_Title_Functions = new ShapeText(SHAPE_DRAW_2D, false, -440, -70, 0, 0, ColorConstants.black, "Functions", _text_Title_Functions_Font, ALIGNMENT_CENTER) ;
		text_Title_Functions.setVisible(false);
		text_Frame_Heading = new ShapeText(SHAPE_DRAW_2D, false, 40, -170, 0, 0, ColorConstants.black, "Card Small (with icon and image)", _text_Frame_Heading_Font, ALIGNMENT_CENTER) ;
		text_Frame_Heading.setVisible(false);
		text_Description = new ShapeText(SHAPE_DRAW_2D, false, -570, -130, 0, 0, ColorConstants.black, "A card is the smallest unit of content in a model. It should be filled with content.\nIt can, optionally, be used as a large button to open a specifc sheet with more detailed information about whatever this card already specified.", _text_Description_Font, ALIGNMENT_LEFT) ;
		text_Description.setVisible(false);
		rec_FrameVariables = new ShapeRoundedRectangle(false, -280, -80, 0, ColorConstants.black, ColorConstants.lemonChiffon, 290, 250, 10, 1.0, LINE_STYLE_SOLID) ;
		rec_FrameVariables.setVisible(false);
		text_Title_Variables = new ShapeText(SHAPE_DRAW_2D, false, -140, -70, 0, 0, ColorConstants.black, "Variables & constants", _text_Title_Variables_Font, ALIGNMENT_CENTER) ;
		text_Title_Variables.setVisible(false);
		rec_FrameParameters = new ShapeRoundedRectangle(false, 20, -80, 0, ColorConstants.black, ColorConstants.lightSteelBlue, 290, 350, 10, 1.0, LINE_STYLE_SOLID) ;
		rec_FrameParameters.setVisible(false);
		text_Title_Parameters = new ShapeText(SHAPE_DRAW_2D, false, 160, -70, 0, 0, ColorConstants.black, "Parameters", _text_Title_Parameters_Font, ALIGNMENT_CENTER) ;
		text_Title_Parameters.setVisible(false);
		rec_FrameAgents = new ShapeRoundedRectangle(false, 320, -80, 0, ColorConstants.black, ColorConstants.darkSalmon, 290, 250, 10, 1.0, LINE_STYLE_SOLID) ;
		rec_FrameAgents.setVisible(false);
		text_Title_Agents = new ShapeText(SHAPE_DRAW_2D, false, 460, -70, 0, 0, ColorConstants.black, "Agents & agent links", _text_Title_Agents_Font, ALIGNMENT_CENTER) ;
		text_Title_Agents.setVisible(false);
		// Shown in the agent's model-elements icon, not on the card; doCreate passes it to
		// icon.initialize_xjal.
		im_Icon = new ShapeImage(this, SHAPE_DRAW_2D, true, -16, -16, 0, 0, 32, 32, "/dorvivo/", new String[]{"icon_card_32x32.png",}) ;
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsAP0_xjal() {
		// Built in doCreate, after the frames and labels exist, because the group takes those
		// objects as its members.
		gr_SetupElements = new ShapeGroup(this, SHAPE_DRAW_2D, false, 640, 460, 0, 0, new Object[]{
		rec_FrameMain,
		rec_FrameFunctions,
		text_Title_Functions,
		text_Frame_Heading,
		text_Description,
		rec_FrameVariables,
		text_Title_Variables,
		rec_FrameParameters,
		text_Title_Parameters,
		rec_FrameAgents,
		text_Title_Agents}) ;
		gr_SetupElements.setVisible(false);
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBS0_xjal() {
	}

	private void instantiatePersistentElements_xjal() {
		// The level must be created before the shapes, and getLevels afterwards returns the
		// parent's levels plus this one.
		level = new Level(this, "level", SHAPE_DRAW_2D3D, 0, true, true);
		_getLevels_xjal = (Level[]) UtilitiesArray.concatenateArrays(super.getLevels(), new Level[]{level});
		_createPersistentElementsBP0_xjal();
	}

	@AnyLogicInternalCodegenAPI
	@Override
	public ShapeTopLevelPresentationGroup getPresentationShape() {
		return presentation;
	}

	@AnyLogicInternalCodegenAPI
	@Override
	public ShapeModelElementsGroup getModelElementsShape() {
		return icon;
	}

	/**
	 * The engine path: unlike the parameter constructor, this one builds the shapes at once.
	 */
	public CardSmallWithIconAndImage(Engine engine, Agent owner, AgentList<? extends CardSmallWithIconAndImage> ownerPopulation) {
		super(engine, owner, ownerPopulation);
		instantiateBaseStructureThis_xjal();
	}

	@AnyLogicInternalCodegenAPI
	@Override
	public void onOwnerChanged_xjal() {
		super.onOwnerChanged_xjal();
		setupReferences_xjal();
	}

	@AnyLogicInternalCodegenAPI
	@Override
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

	@AnyLogicInternalCodegenAPI
	@Override
	public void doCreate() {
		super.doCreate();
		// Needs rec_Card, which exists from construction, because the main text width is derived
		// from its width.
		setupPlainVariables_CardSmallWithIconAndImage_xjal();
		// The group is created before _initialize_level_xjal adds it to the level; reversing the
		// order would add null.
		_createPersistentElementsAP0_xjal();
		_initialize_level_xjal();
				level.initialize();

		
		// Only the level is handed to the presentation, so every card shape reaches the screen
		// through the level.
		presentation.initialize_xjal(false, false, new Object[]{
			level,
		});
		icon.initialize_xjal((ModelElementDescriptorUtils[])getElementProperty("dorvivo.CardSmallWithIconAndImage.icon", "modelElementDescriptors"), false, true, new Object[]{
			im_Icon,
		});
		// Offsets the model icon by -10 on both axes.
		icon.setIconOffsets(-10.0, -10.0);
		setupInitialConditions_xjal(CardSmallWithIconAndImage.class);
		_createPersistentElementsBS0_xjal();
	}

	@AnyLogicInternalCodegenAPI
	@Override
	public void doStart() {
		super.doStart();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void onStartup() {
		// Order matters: the check runs first, then the size (which also updates the text widths),
		// then the icon and image clones (which read the resized placeholders), and the texts last
		// so they are trimmed at the final widths.
		super.onStartup();
		f_SanityCheckSetup();
		f_setRectangles();
		f_setIcon();
		f_setImage();
		setTitle(p_Title);
		setSubTitle(p_Subtitle);
		// Same pattern as setSubTitle, using the Body1 font and the dark text color: two lines of
		// v_MaxWidthMainText when wrapping, otherwise one line with a width limit of 9999999.
		f_setCardText(text_MainText, (p_AutoWrapText ? TextFormatter.trimString(p_Text, this.v_MaxWidthMainText, 2, getSettings(p_Settings).getFont_Body1(false)) : TextFormatter.trimString(p_Text, 9999999, 1, getSettings(p_Settings).getFont_Body1(false))), getSettings(p_Settings).getFont_Body1(false), getSettings(p_Settings).p_Color_Text_Dark);
		// Only connected cards register with v_StackingLayer; every card registers for the demo
		// with false.
		if (p_Connect)
			f_RegisterShape(v_StackingLayer);
		f_RegisterForDemo(false);
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal() {
		super.setupPlainVariables_xjal();
		// doCreate also calls the class-specific initializer directly, so the text widths are set
		// on both paths.
		setupPlainVariables_CardSmallWithIconAndImage_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_CardSmallWithIconAndImage_xjal() {
		// Defaults used when no custom size is set; f_setRectangles overwrites all three only when
		// p_SetCustomSize is on.
		v_MaxWidthTitle = 330;
		v_MaxWidthSubtitle = 320;
		// Subtracts 14 + 14 + 30 = 58 from the card width; with the built width of 452 this gives
		// 394.
		v_MaxWidthMainText = rec_Card.getWidth() - 14 - 14 - 30;
	}

	@SuppressWarnings("unchecked")
	@Override
	public AgentList<? extends CardSmallWithIconAndImage> getPopulation() {
		return (AgentList<? extends CardSmallWithIconAndImage>)super.getPopulation();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<? extends CardSmallWithIconAndImage> agentsInRange(double distance) {
		return (List<? extends CardSmallWithIconAndImage>)super.agentsInRange(distance);
	}
}
