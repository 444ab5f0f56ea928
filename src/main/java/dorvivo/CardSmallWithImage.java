/*
 * Builds and lays out a small card widget for an AnyLogic model: a rounded card rectangle with
 * four offset shadow rectangles behind it, a one-line heading, a subtitle of one or two lines, an
 * optional image, and a translucent overlay that opens a sheet when clicked. Parameters arrive
 * through the parameter constructor, setParameter or setParametersToDefaultValues, and after
 * creation each setter hands the parameter name to the inherited f_ThrowParamError. doCreate
 * builds the drawing level and presentation from shapes made during base-structure setup.
 * onStartup then runs in a fixed order: validate the setup, resize, place the image, trim and set
 * the texts, and register on the stacking layer when p_Connect is set. The shadows and overlay
 * re-read their geometry and visibility from rec_Card and the parameters on every dynamic update.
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
 * Card variant with an image slot; it overrides setTitle and setSubTitle from NoLib_Card so that
 * text is trimmed to this card's own widths and fonts.
 */
public class CardSmallWithImage extends NoLib_Card{
	//*************** Parameters Start	
	public @AnyLogicInternalAPI  Settings p_Settings;
	/**
	 * Trimmed to one line no wider than v_MaxWidthTitle in the heading font when onStartup calls
	 * setTitle.
	 */
	public @AnyLogicInternalAPI  String p_Title;
	/**
	 * Trimmed to two lines of v_MaxWidthSubtitle when p_AutoWrapText is true, otherwise to a
	 * single line.
	 */
	public @AnyLogicInternalAPI  String p_Subtitle;
	/**
	 * Used only when it is non-null and holds at least one image; a clone is drawn, so the passed
	 * shape itself is not moved or added.
	 */
	public @AnyLogicInternalAPI  ShapeImage p_Image;
	/**
	 * Makes the click overlay visible and, together with p_Connect, lets a click on it open
	 * p_SheetToShow.
	 */
	public @AnyLogicInternalAPI  boolean p_HasSheet;
	/**
	 * Must be non-null whenever p_HasSheet is true; f_SanityCheckSetup reports an error otherwise.
	 */
	public @AnyLogicInternalAPI  Sheet p_SheetToShow;
	/**
	 * Gates both the stacking-layer registration in onStartup and the sheet opening in
	 * onShapeClick.
	 */
	public @AnyLogicInternalAPI  boolean p_Connect;
	/**
	 * When false, p_CustomWidth and p_CustomHeight are ignored and the card keeps its built size
	 * of 452 by 214.
	 */
	public @AnyLogicInternalAPI  boolean p_SetCustomSize;
	/**
	 * Used only when p_SetCustomSize is true and must then be above zero; it also sets both text
	 * widths and shifts the image slot to the right.
	 */
	public @AnyLogicInternalAPI  double p_CustomWidth;
	/**
	 * Used only when p_SetCustomSize is true and must then be above zero; only the rectangles take
	 * this height, and the texts and image slot keep their vertical positions.
	 */
	public @AnyLogicInternalAPI  double p_CustomHeight;
	/**
	 * Chooses between two lines wrapped at v_MaxWidthSubtitle and one line with a practically
	 * unlimited width.
	 */
	public @AnyLogicInternalAPI  boolean p_AutoWrapText;
	/**
	 * Static cache filled on the first call to getParameterNames and shared by all instances
	 * afterwards.
	 */
	@AnyLogicInternalCodegenAPI private static String[] _parameterNames_xjal;
	//*************** Parameters End
	//*************** Variables Start
	private double v_MaxWidthTitle;
	/**
	 * Width limit for the subtitle lines; it starts at 290 and becomes p_CustomWidth minus 160
	 * with a custom size, so a width of 600 gives 440.
	 */
	private double v_MaxWidthSubtitle;
	//*************** Variables End
	//*************** Constants
	private static final int v_CustomWidth_Max = 800;
	private static final int v_CustomWidth_Min = 450;
	private static final int v_CustomHeight_Max = 830;
	private static final int v_CustomHeight_Min = 210;
	
	//*************** Parameters Setters/Getters Start
	
	@AnyLogicInternalCodegenAPI public Settings _p_Settings_DefaultValue_xjal() {
		final CardSmallWithImage self = this;
		return null;
	}
	
	/**
	* Settings that you want to be used
	**/
	public void set_p_Settings(Settings value) {
		// Compares references, so a distinct but equal object still counts as a change and goes on
		// to the hook and onChange.
		if (value == p_Settings)
			return;

		// The field takes the new value before the hook runs, so the hook receives the previous
		// value only as its argument.
		final Settings _oldValue_xjal = p_Settings;
		p_Settings = value;
		onChange_p_Settings_xjal(_oldValue_xjal);
		onChange();
	}

	/**
	 * Runs the change hook again with the current value passed in the old-value slot.
	 */
	protected void onChange_p_Settings() {
		onChange_p_Settings_xjal(p_Settings);
	}

	@AnyLogicInternalCodegenAPI protected void onChange_p_Settings_xjal(Settings oldValue) {
		// Every change hook in this class only passes its parameter name to the inherited
		// f_ThrowParamError.
		f_ThrowParamError("p_Settings");
	}
	
	@AnyLogicInternalCodegenAPI public String _p_Title_DefaultValue_xjal() {
		final CardSmallWithImage self = this;
		return "Title. 216 pixels max";
	}
	
	/**
	* Title of card, will adapt to fontsize and longer titles will be trimmed
	**/
	public void set_p_Title(String value) {
		// The String comparison is by reference, so setting a new String with the same text still
		// triggers the hook.
		if (value == p_Title)
			return;

		final String _oldValue_xjal = p_Title;
		p_Title = value;
		onChange_p_Title_xjal(_oldValue_xjal);
		onChange();
	}

	protected void onChange_p_Title() {
		onChange_p_Title_xjal(p_Title);
	}

	@AnyLogicInternalCodegenAPI protected void onChange_p_Title_xjal(String oldValue) {
		f_ThrowParamError("p_Title");
	}
	
	@AnyLogicInternalCodegenAPI public String _p_Subtitle_DefaultValue_xjal() {
		final CardSmallWithImage self = this;
		return "Subtitle. You have a maximum of 2 lines with 216px space per line";
	}
	
	/**
	* Subtitle is the smaller text below the title. There is space for up to 2 lines, after that the rest gets trimmed and the word "..." appended
	**/
	public void set_p_Subtitle(String value) {
		if (value == p_Subtitle)
			return;

		final String _oldValue_xjal = p_Subtitle;
		p_Subtitle = value;
		onChange_p_Subtitle_xjal(_oldValue_xjal);
		onChange();
	}

	protected void onChange_p_Subtitle() {
		onChange_p_Subtitle_xjal(p_Subtitle);
	}

	@AnyLogicInternalCodegenAPI protected void onChange_p_Subtitle_xjal(String oldValue) {
		f_ThrowParamError("p_Subtitle");
	}
	
	@AnyLogicInternalCodegenAPI public ShapeImage _p_Image_DefaultValue_xjal() {
		final CardSmallWithImage self = this;
		return null;
	}
	
	/**
	* Optional: an image drawn onto the card in the place and size of the image placeholder.
	**/
	public void set_p_Image(ShapeImage value) {
		if (value == p_Image)
			return;

		final ShapeImage _oldValue_xjal = p_Image;
		p_Image = value;
		onChange_p_Image_xjal(_oldValue_xjal);
		onChange();
	}

	protected void onChange_p_Image() {
		onChange_p_Image_xjal(p_Image);
	}

	@AnyLogicInternalCodegenAPI protected void onChange_p_Image_xjal(ShapeImage oldValue) {
		f_ThrowParamError("p_Image");
	}
	
	@AnyLogicInternalCodegenAPI public boolean _p_HasSheet_DefaultValue_xjal() {
		final CardSmallWithImage self = this;
		return false;
	}
	
	/**
	* If true, clicking the card opens the sheet set in "Sheet to Show", which then must be non-null.
	**/
	public void set_p_HasSheet(boolean value) {
		// Boolean parameters compare by value, so setting the current value again does nothing.
		if (value == p_HasSheet)
			return;

		final boolean _oldValue_xjal = p_HasSheet;
		p_HasSheet = value;
		onChange_p_HasSheet_xjal(_oldValue_xjal);
		onChange();
	}

	protected void onChange_p_HasSheet() {
		onChange_p_HasSheet_xjal(p_HasSheet);
	}

	@AnyLogicInternalCodegenAPI protected void onChange_p_HasSheet_xjal(boolean oldValue) {
		f_ThrowParamError("p_HasSheet");
	}
	
	@AnyLogicInternalCodegenAPI public Sheet _p_SheetToShow_DefaultValue_xjal() {
		final CardSmallWithImage self = this;
		return null;
	}
	
	/**
	* Sheet that will be opened on click if p_HasSheet is set to true
	**/
	public void set_p_SheetToShow(Sheet value) {
		if (value == p_SheetToShow)
			return;

		final Sheet _oldValue_xjal = p_SheetToShow;
		p_SheetToShow = value;
		onChange_p_SheetToShow_xjal(_oldValue_xjal);
		onChange();
	}

	protected void onChange_p_SheetToShow() {
		onChange_p_SheetToShow_xjal(p_SheetToShow);
	}

	@AnyLogicInternalCodegenAPI protected void onChange_p_SheetToShow_xjal(Sheet oldValue) {
		f_ThrowParamError("p_SheetToShow");
	}
	
	@AnyLogicInternalCodegenAPI public boolean _p_Connect_DefaultValue_xjal() {
		final CardSmallWithImage self = this;
		return true;
	}
	
	/**
	* Registers the element on the stacking layer.
	**/
	public void set_p_Connect(boolean value) {
		if (value == p_Connect)
			return;

		final boolean _oldValue_xjal = p_Connect;
		p_Connect = value;
		onChange_p_Connect_xjal(_oldValue_xjal);
		onChange();
	}

	protected void onChange_p_Connect() {
		onChange_p_Connect_xjal(p_Connect);
	}

	@AnyLogicInternalCodegenAPI protected void onChange_p_Connect_xjal(boolean oldValue) {
		f_ThrowParamError("p_Connect");
	}
	
	@AnyLogicInternalCodegenAPI public boolean _p_SetCustomSize_DefaultValue_xjal() {
		final CardSmallWithImage self = this;
		return false;
	}
	
	/**
	* This setting lets you resize the card
	**/
	public void set_p_SetCustomSize(boolean value) {
		if (value == p_SetCustomSize)
			return;

		final boolean _oldValue_xjal = p_SetCustomSize;
		p_SetCustomSize = value;
		onChange_p_SetCustomSize_xjal(_oldValue_xjal);
		onChange();
	}

	protected void onChange_p_SetCustomSize() {
		onChange_p_SetCustomSize_xjal(p_SetCustomSize);
	}

	@AnyLogicInternalCodegenAPI protected void onChange_p_SetCustomSize_xjal(boolean oldValue) {
		f_ThrowParamError("p_SetCustomSize");
	}
	
	@AnyLogicInternalCodegenAPI public double _p_CustomWidth_DefaultValue_xjal() {
		final CardSmallWithImage self = this;
		return 452;
	}
	
	/**
	* Sets a custom width of the card in pixels. Note that if you use longer Texts they will be cut off with "..." at the end.
	**/
	public void set_p_CustomWidth(double value) {
		// Doubles compare by value; NaN never equals itself, so setting NaN always passes this
		// guard and reaches the hook.
		if (value == p_CustomWidth)
			return;

		final double _oldValue_xjal = p_CustomWidth;
		p_CustomWidth = value;
		onChange_p_CustomWidth_xjal(_oldValue_xjal);
		onChange();
	}

	protected void onChange_p_CustomWidth() {
		onChange_p_CustomWidth_xjal(p_CustomWidth);
	}

	@AnyLogicInternalCodegenAPI protected void onChange_p_CustomWidth_xjal(double oldValue) {
		f_ThrowParamError("p_CustomWidth");
	}
	
	@AnyLogicInternalCodegenAPI public double _p_CustomHeight_DefaultValue_xjal() {
		final CardSmallWithImage self = this;
		return 214;
	}
	
	/**
	* This lets you set a custom Height of the card.
	**/
	public void set_p_CustomHeight(double value) {
		if (value == p_CustomHeight)
			return;

		final double _oldValue_xjal = p_CustomHeight;
		p_CustomHeight = value;
		onChange_p_CustomHeight_xjal(_oldValue_xjal);
		onChange();
	}

	protected void onChange_p_CustomHeight() {
		onChange_p_CustomHeight_xjal(p_CustomHeight);
	}

	@AnyLogicInternalCodegenAPI protected void onChange_p_CustomHeight_xjal(double oldValue) {
		f_ThrowParamError("p_CustomHeight");
	}
	
	@AnyLogicInternalCodegenAPI public boolean _p_AutoWrapText_DefaultValue_xjal() {
		final CardSmallWithImage self = this;
		return true;
	}
	
	/**
	* Whether the subtitle is wrapped onto up to two lines; otherwise it is kept on a single line.
	**/
	public void set_p_AutoWrapText(boolean value) {
		if (value == p_AutoWrapText)
			return;

		final boolean _oldValue_xjal = p_AutoWrapText;
		p_AutoWrapText = value;
		onChange_p_AutoWrapText_xjal(_oldValue_xjal);
		onChange();
	}

	protected void onChange_p_AutoWrapText() {
		onChange_p_AutoWrapText_xjal(p_AutoWrapText);
	}

	@AnyLogicInternalCodegenAPI protected void onChange_p_AutoWrapText_xjal(boolean oldValue) {
		f_ThrowParamError("p_AutoWrapText");
	}
	
	@Override
	public void setParametersToDefaultValues() {
		// The superclass defaults are applied first, then each parameter is assigned directly with
		// no setter or hook involved.
		super.setParametersToDefaultValues();

    	p_Settings = _p_Settings_DefaultValue_xjal();
    	p_Title = _p_Title_DefaultValue_xjal();
    	p_Subtitle = _p_Subtitle_DefaultValue_xjal();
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
	public boolean setParameter(String _name_xjal,Object _value_xjal,boolean _callOnChange_xjal) {
		// When _callOnChange_xjal is true the matching setter runs with its early return and hook;
		// when false the field is written directly.
		switch(_name_xjal) {
		
    	case "p_Settings":
    	if (_callOnChange_xjal)
    		set_p_Settings((Settings)_value_xjal);
    	else
    		p_Settings = (Settings)_value_xjal;
    	return true;
    
    	case "p_Title":
    	if (_callOnChange_xjal)
    		set_p_Title((String)_value_xjal);
    	else
    		p_Title = (String)_value_xjal;
    	return true;
    
    	case "p_Subtitle":
    	if (_callOnChange_xjal)
    		set_p_Subtitle((String)_value_xjal);
    	else
    		p_Subtitle = (String)_value_xjal;
    	return true;
    
    	case "p_Image":
    	if (_callOnChange_xjal)
    		set_p_Image((ShapeImage)_value_xjal);
    	else
    		p_Image = (ShapeImage)_value_xjal;
    	return true;
    
    	case "p_HasSheet":
    	// Unboxing the Boolean throws NullPointerException on a null value and ClassCastException
    	// on a value of another type.
    	if (_callOnChange_xjal)
    		set_p_HasSheet((Boolean)_value_xjal);
    	else
    		p_HasSheet = (Boolean)_value_xjal;
    	return true;
    
    	case "p_SheetToShow":
    	if (_callOnChange_xjal)
    		set_p_SheetToShow((Sheet)_value_xjal);
    	else
    		p_SheetToShow = (Sheet)_value_xjal;
    	return true;
    
    	case "p_Connect":
    	if (_callOnChange_xjal)
    		set_p_Connect((Boolean)_value_xjal);
    	else
    		p_Connect = (Boolean)_value_xjal;
    	return true;
    
    	case "p_SetCustomSize":
    	if (_callOnChange_xjal)
    		set_p_SetCustomSize((Boolean)_value_xjal);
    	else
    		p_SetCustomSize = (Boolean)_value_xjal;
    	return true;
    
    	case "p_CustomWidth":
    	// Casting to Number accepts any numeric box, so an Integer 600 becomes 600.0.
    	if (_callOnChange_xjal)
    		set_p_CustomWidth(((Number)_value_xjal).doubleValue());
    	else
    		p_CustomWidth = ((Number)_value_xjal).doubleValue();
    	return true;
    
    	case "p_CustomHeight":
    	if (_callOnChange_xjal)
    		set_p_CustomHeight(((Number)_value_xjal).doubleValue());
    	else
    		p_CustomHeight = ((Number)_value_xjal).doubleValue();
    	return true;
    
    	case "p_AutoWrapText":
    	if (_callOnChange_xjal)
    		set_p_AutoWrapText((Boolean)_value_xjal);
    	else
    		p_AutoWrapText = (Boolean)_value_xjal;
    	return true;
    
		}
		// Names that match no case here are handed to the superclass, which handles the inherited
		// parameters.
		return super.setParameter(_name_xjal,_value_xjal,_callOnChange_xjal);
	}

	@SuppressWarnings("unchecked")
	@Override
    public <T> T getParameter(String _name_xjal) {
		Object _result_xjal;
		switch(_name_xjal) {
		
    	case "p_Settings":
		_result_xjal = p_Settings;
		return (T)_result_xjal;
    
    	case "p_Title":
		_result_xjal = p_Title;
		return (T)_result_xjal;
    
    	case "p_Subtitle":
		_result_xjal = p_Subtitle;
		return (T)_result_xjal;
    
    	case "p_Image":
		_result_xjal = p_Image;
		return (T)_result_xjal;
    
    	case "p_HasSheet":
		_result_xjal = p_HasSheet;
		return (T)_result_xjal;
    
    	case "p_SheetToShow":
		_result_xjal = p_SheetToShow;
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
    
    	case "p_CustomHeight":
		_result_xjal = p_CustomHeight;
		return (T)_result_xjal;
    
    	case "p_AutoWrapText":
		_result_xjal = p_AutoWrapText;
		return (T)_result_xjal;
    
		}
		_result_xjal = super.getParameter(_name_xjal);
		return (T)_result_xjal;
	}

	@Override
	public String[] getParameterNames() {
		// Built on the first call as the superclass names followed by this class's eleven names in
		// declaration order; later calls return that same cached array.
		String[] result = _parameterNames_xjal;
		if (result == null) {
			List<String> list = new ArrayList<String>(Arrays.asList(super.getParameterNames()));
			list.add("p_Settings");
			list.add("p_Title");
			list.add("p_Subtitle");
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

	
	//*************** Parameters Setters/Getters End
	
	//*************** Descriptor Start
	@AnyLogicInternalCodegenAPI
	private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(CardSmallWithImage.class);

	@Override
	@AnyLogicInternalCodegenAPI
	public Map<String, IElementDescriptor> getElementDesciptors() {
		return elementDesciptors_xjal;
	}
	//*************** Descriptor End
	
	//*************** Scale Start

	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public final static Scale scale = new Scale(10.0);
	/**
	 * This card has no statecharts.
	 */
	@AnyLogicInternalCodegenAPI protected static final int _STATECHART_COUNT_xjal = 0;

	/**
	 * Returns the scale used for drawing.
	 * 
	 * @return the scale used for drawing.
	 */
	public Scale getScale() {
		return scale;

	}

	//*************** Scale End
	
	//*************** Filling the rectangles & shapes & other things
    private void f_setRectangles(){
    	
    	//Color				
    	rec_Card.setFillColor(this.getSettings(p_Settings).p_Color_Cards);
    	// Each shadow gets the custom size here, and its dynamic update also copies rec_Card's
    	// size, so both paths give the same result.
    	if (p_SetCustomSize){
    		rec_Card.setWidth(this.p_CustomWidth);
    		rec_Card.setHeight(this.p_CustomHeight);
    		rec_CardOverlay.setWidth(this.p_CustomWidth);
    		rec_CardOverlay.setHeight(this.p_CustomHeight);
    		rec_Card_Shadow1.setWidth(this.p_CustomWidth);
    		rec_Card_Shadow1.setHeight(this.p_CustomHeight);
    		rec_Card_Shadow2.setWidth(this.p_CustomWidth);
    		rec_Card_Shadow2.setHeight(this.p_CustomHeight);
    		rec_Card_Shadow3.setWidth(this.p_CustomWidth);
    		rec_Card_Shadow3.setHeight(this.p_CustomHeight);
    		rec_Card_Shadow4.setWidth(this.p_CustomWidth);
    		rec_Card_Shadow4.setHeight(this.p_CustomHeight); 
    		// The 150 and 160 px margins leave room for the image slot at the right; with width
    		// 800 the limits become 650 and 640.
    		v_MaxWidthTitle = this.p_CustomWidth - 150;
    		v_MaxWidthSubtitle = this.p_CustomWidth - 160;	
    		// The shift is measured from the default width of 452, so the placeholder's right edge
    		// stays 10 px inside the card's right edge. For example, width 600 puts it at x 272,
    		// its right edge at 362 and the card's right edge at 372.
    		double additionalWidthOverDefault = this.p_CustomWidth - 452;
    		// The shift is added to the placeholder's current X, so it assumes the placeholder is
    		// still at its built X of 124 when this runs.
    		im_ImagePlaceholder.setX(im_ImagePlaceholder.getX()+additionalWidthOverDefault);
    	}    	
    }
    
    /**
     * Runs first in onStartup so that a bad setup is reported before any layout work; both checks
     * go through error().
     */
    private void f_SanityCheckSetup() {
		// Example: p_HasSheet true with no sheet selected fails here, because onShapeClick would
		// otherwise call showSheet on null.
		if(this.p_HasSheet == true && this.p_SheetToShow == null){
			error("You decided to open a sheet when clicking card " + this.getName() + ". Please make sure to select which sheet should be displayed in the card properties, otherwise the card cannot be created.");
		}
		// Only checked when custom sizing is on; a width of 0 or a negative height fails, while
		// values above the unused min and max constants are not limited here.
		if(this.p_SetCustomSize == true && (this.p_CustomWidth<=0 || this.p_CustomHeight <=0)){
			error(String.format("Unexpected custom dimensions: width %s + and height %s", this.p_CustomWidth, this.p_CustomHeight));
		}
	}
    
    /**
     * Copies the image into the hidden placeholder's box, so it follows the custom-width shift
     * applied by f_setRectangles just before.
     */
    private void f_setImage(){
    	if(p_Image!=null){
    		// An image shape with no images loaded is skipped, and the card then shows no picture.
    		if(p_Image.getImageCount()>0){
	        	// Cloning keeps the caller's ShapeImage at its own position and size and out of
	        	// this presentation.
	        	ShapeImage shape = p_Image.clone();
	        	shape.setX(this.im_ImagePlaceholder.getX());
	        	shape.setY(this.im_ImagePlaceholder.getY());
	        	shape.setWidth(this.im_ImagePlaceholder.getWidth());
	        	shape.setHeight(this.im_ImagePlaceholder.getHeight());
	        	// Inserted at index size(), which appends it after every existing element of the
	        	// presentation group.
	        	this.presentation.insert(this.presentation.size(),shape);
    		}
    	}    	
    }
    
	@Override
	public void setTitle(String newTitle) {
		f_setCardText(text_Heading, TextFormatter.trimString(newTitle, v_MaxWidthTitle,1,this.getSettings(p_Settings).getFont_Heading4()), this.getSettings(p_Settings).getFont_Heading4(), this.getSettings(p_Settings).p_Color_Text_Dark);		
	}
	
	@Override
	public void setSubTitle(String newSubtitle) {
		f_setCardText(text_Subtitle_Line1,p_AutoWrapText ? TextFormatter.trimString(newSubtitle, v_MaxWidthSubtitle, 2, this.getSettings(p_Settings).getFont_Subtitle1()) : TextFormatter.trimString(newSubtitle, 999999, 1, this.getSettings(p_Settings).getFont_Subtitle1()) , this.getSettings(p_Settings).getFont_Subtitle1(), this.getSettings(p_Settings).p_Color_Text_Light);
	}
	//*************** Auto Generated Stuff Start

	//*************** Elements for presentation Start
	
	@AnyLogicInternalCodegenAPI protected static final Font _text_Heading_Font = new Font("Arial",Font.PLAIN,34);
	@AnyLogicInternalCodegenAPI protected static final Font _text_Subtitle_Line1_Font = new Font("Arial",Font.PLAIN,24);
	@AnyLogicInternalCodegenAPI protected static final Font _text_Title_Functions_Font = new Font("SansSerif",Font.BOLD,16);
	@AnyLogicInternalCodegenAPI protected static final Font _text_Frame_Heading_Font = new Font("SansSerif",Font.BOLD,24);
	@AnyLogicInternalCodegenAPI protected static final Font _text_Description_Font = new Font("SansSerif",Font.ITALIC,14);
	/**
	 * The three frame titles reuse the Functions font object rather than creating their own.
	 */
	@AnyLogicInternalCodegenAPI protected static final Font _text_Title_Variables_Font = _text_Title_Functions_Font;
	@AnyLogicInternalCodegenAPI protected static final Font _text_Title_Parameters_Font = _text_Title_Functions_Font;
	@AnyLogicInternalCodegenAPI protected static final Font _text_Title_Agents_Font = _text_Title_Functions_Font;
	
	/**
	 * Initial overlay fill only; while the overlay is visible, its dynamic update replaces it with
	 * v_Color_BackgroundHover.
	 */
	protected static final Color _rec_CardOverlay_Fill_Color = new Color(0x73ffffff, true);
	
	
	
	
	/**
	 * Shape IDs passed to onShapeClick to tell which shape was clicked; the overlay's click
	 * handler uses _rec_CardOverlay.
	 */
	@AnyLogicInternalCodegenAPI protected static final int _rec_Card_Shadow4 = 24;
	@AnyLogicInternalCodegenAPI protected static final int _rec_Card_Shadow3 = 25;
	@AnyLogicInternalCodegenAPI protected static final int _rec_Card_Shadow2 = 26;
	@AnyLogicInternalCodegenAPI protected static final int _rec_Card_Shadow1 = 27;
	@AnyLogicInternalCodegenAPI protected static final int _rec_Card = 28;
	@AnyLogicInternalCodegenAPI protected static final int _rec_CardOverlay = 29;
	@AnyLogicInternalCodegenAPI protected static final int _text_Heading = 30;
	@AnyLogicInternalCodegenAPI protected static final int _text_Subtitle_Line1 = 31;
	@AnyLogicInternalCodegenAPI protected static final int _im_ImagePlaceholder = 32;
	@AnyLogicInternalCodegenAPI protected static final int _rec_FrameMain = 33;
	@AnyLogicInternalCodegenAPI protected static final int _rec_FrameFunctions = 34;
	@AnyLogicInternalCodegenAPI protected static final int _text_Title_Functions = 35;
	@AnyLogicInternalCodegenAPI protected static final int _text_Frame_Heading = 36;
	@AnyLogicInternalCodegenAPI protected static final int _text_Description = 37;
	@AnyLogicInternalCodegenAPI protected static final int _rec_FrameVariables = 38;
	@AnyLogicInternalCodegenAPI protected static final int _text_Title_Variables = 39;
	@AnyLogicInternalCodegenAPI protected static final int _rec_FrameParameters = 40;
	@AnyLogicInternalCodegenAPI protected static final int _text_Title_Parameters = 41;
	@AnyLogicInternalCodegenAPI protected static final int _rec_FrameAgents = 42;
	@AnyLogicInternalCodegenAPI protected static final int _text_Title_Agents = 43;
	@AnyLogicInternalCodegenAPI protected static final int _gr_SetupElements = 44;
	@AnyLogicInternalCodegenAPI protected static final int _im_Icon = 45;
	/**
	 * One past the last ID used here.
	 */
	@AnyLogicInternalCodegenAPI protected static final int _SHAPE_NEXT_ID_xjal = 46;
	/**
	 * The shadows are numbered outward: Shadow1 sits 1 px from rec_Card and Shadow4 sits 4 px from
	 * it.
	 */
	protected ShapeRoundedRectangle rec_Card_Shadow4;
	protected ShapeRoundedRectangle rec_Card_Shadow3;
	protected ShapeRoundedRectangle rec_Card_Shadow2;
	protected ShapeRoundedRectangle rec_Card_Shadow1;
	protected ShapeRoundedRectangle rec_Card;
	protected ShapeRoundedRectangle rec_CardOverlay;
	protected ShapeText text_Heading;
	protected ShapeText text_Subtitle_Line1;
	/**
	 * Never shown; it only supplies the box for the image and is shifted right under custom
	 * sizing.
	 */
	protected ShapeImage im_ImagePlaceholder;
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
	/**
	 * Holds the hidden layout frames and labels, grouped in _createPersistentElementsAP0_xjal.
	 */
	protected ShapeGroup gr_SetupElements;
	protected ShapeImage im_Icon;
	
	@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -9178325664236091946L;
	
		@Override
	@AnyLogicInternalCodegenAPI public boolean isPublicPresentationDefined(){
		// The superclass result is ignored, so this card always reports that it defines a public
		// presentation.
		super.isPublicPresentationDefined();
		return true;
	}

	@Override
	@AnyLogicInternalCodegenAPI public boolean isEmbeddedAgentPresentationVisible(Agent _a) {
		return super.isEmbeddedAgentPresentationVisible(_a);
	}

	
	/**
	 * Created in instantiatePersistentElements_xjal, filled in _initialize_level_xjal and
	 * initialized in doCreate, in that order.
	 */
	protected Level level;
	/**
	 * The superclass levels followed by this one, returned as is by getLevels.
	 */
	private Level[] _getLevels_xjal;
	@AnyLogicInternalCodegenAPI private @SuppressWarnings("all") void _initialize_level_xjal() {
		// Shadows come first from the farthest to the nearest, then the card, the overlay above
		// it, the texts, the placeholder and the setup group.
		level.addAll(rec_Card_Shadow4, rec_Card_Shadow3, rec_Card_Shadow2, rec_Card_Shadow1, rec_Card, rec_CardOverlay, text_Heading, text_Subtitle_Line1, im_ImagePlaceholder, gr_SetupElements);
	}
	
	 
	@Override
	@AnyLogicInternalCodegenAPI public @SuppressWarnings("all") boolean onShapeClick(int _shape,int index,double clickx,double clicky) {
		// Only the overlay is handled here; every other ID falls through to the superclass.
		switch(_shape) {
			case _rec_CardOverlay:
				final ShapeRoundedRectangle rec_CardOverlay=this.rec_CardOverlay;
				
				
				// p_SheetToShow is non-null here whenever p_HasSheet is true, because
				// f_SanityCheckSetup rejects that case at startup.
				if(this.p_Connect && this.p_HasSheet){
	            	this.p_SheetToShow.showSheet(this.getUIStructure().getCurrentPage());
	            }
	            
				// Returns false after handling the overlay whether or not a sheet was opened.
				return false;
		}
		return super.onShapeClick(_shape, index,clickx,clicky);
	}
	/**
	 * Repositions the shadow on every dynamic update relative to rec_Card; with the card at
	 * (-228,-109) it lands at (-224,-105), its built position, and it takes rec_Card's current
	 * size, so moves and resizes carry over.
	 */
	@AnyLogicInternalCodegenAPI private @SuppressWarnings("all") void _rec_Card_Shadow4_SetDynamicParams_xjal(ShapeRoundedRectangle shape){
			shape.setX((rec_Card.getX()+4));
			shape.setY((rec_Card.getY()+4));
			shape.setWidth(rec_Card.getWidth());
			shape.setHeight(rec_Card.getHeight());
		}
	
	 
	@AnyLogicInternalCodegenAPI private @SuppressWarnings("all") void _rec_Card_Shadow3_SetDynamicParams_xjal(ShapeRoundedRectangle shape){
			shape.setX((rec_Card.getX()+3));
			shape.setY((rec_Card.getY()+3));
			shape.setWidth(rec_Card.getWidth());
			shape.setHeight(rec_Card.getHeight());
		}
	
	 
	@AnyLogicInternalCodegenAPI private @SuppressWarnings("all") void _rec_Card_Shadow2_SetDynamicParams_xjal(ShapeRoundedRectangle shape){
			shape.setX((rec_Card.getX()+2));
			shape.setY((rec_Card.getY()+2));
			shape.setWidth(rec_Card.getWidth());
			shape.setHeight(rec_Card.getHeight());
		}
	
	 
	@AnyLogicInternalCodegenAPI private @SuppressWarnings("all") void _rec_Card_Shadow1_SetDynamicParams_xjal(ShapeRoundedRectangle shape){
			shape.setX((rec_Card.getX()+1));
			shape.setY((rec_Card.getY()+1));
			shape.setWidth(rec_Card.getWidth());
			shape.setHeight(rec_Card.getHeight());
		}
	
	 
	/**
	 * Hidden whenever p_HasSheet is false, which also keeps the hover fill off cards that cannot
	 * be clicked.
	 */
	@AnyLogicInternalCodegenAPI private @SuppressWarnings("all") void _rec_CardOverlay_SetDynamicParams_xjal(ShapeRoundedRectangle shape){
			boolean _visible = p_HasSheet;
			shape.setVisible(_visible);
			if(_visible) {
					shape.setFillColor(v_Color_BackgroundHover);
			}
		}
	
	 
	@AnyLogicInternalCodegenAPI private @SuppressWarnings("all") void _text_Subtitle_Line1_SetDynamicParams_xjal(ShapeText shape){
			// Runs on every update, so the subtitle color follows the current Settings regardless
			// of the color used in setSubTitle.
			shape.setColor(this.getSettings(p_Settings).getColorTextMedium());
		}
	
	
	@Override
	public Level[] getLevels() {
    // Returns null until instantiatePersistentElements_xjal has run.
    return _getLevels_xjal;
	}
	
	/**
	 * Creates every shape at its built position. The card spans x -228 to 224 and y -109 to 105,
	 * which is 452 by 214, the same as the custom-size defaults.
	 */
	@AnyLogicInternalCodegenAPI private @SuppressWarnings("all") void _createPersistentElementsBP0_xjal() {
			// Overriding updateDynamicProperties runs the shadow's positioning before the
			// superclass update on every refresh.
			rec_Card_Shadow4 = new ShapeRoundedRectangle(true,-224.0D,-105.0D,0.0D,null,ColorConstants.gainsboro,452.0D,214.0D,5.0D,1.0D,LINE_STYLE_SOLID) {
				
				public void updateDynamicProperties() {
					_rec_Card_Shadow4_SetDynamicParams_xjal(this);
					super.updateDynamicProperties();
				}
				
				private static final long serialVersionUID = -9178325665109634873L;
			};
			rec_Card_Shadow3 = new ShapeRoundedRectangle(true,-225.0D,-106.0D,0.0D,null,ColorConstants.silver,452.0D,214.0D,5.0D,1.0D,LINE_STYLE_SOLID) {
				
				public void updateDynamicProperties() {
					_rec_Card_Shadow3_SetDynamicParams_xjal(this);
					super.updateDynamicProperties();
				}
				
				private static final long serialVersionUID = -9178325665298300782L;
			};
			rec_Card_Shadow2 = new ShapeRoundedRectangle(true,-226.0D,-107.0D,0.0D,null,ColorConstants.gray,452.0D,214.0D,5.0D,1.0D,LINE_STYLE_SOLID) {
				
				public void updateDynamicProperties() {
					_rec_Card_Shadow2_SetDynamicParams_xjal(this);
					super.updateDynamicProperties();
				}
				
				private static final long serialVersionUID = -9178325665298054782L;
			};
			rec_Card_Shadow1 = new ShapeRoundedRectangle(true,-227.0D,-108.0D,0.0D,null,ColorConstants.dimGray,452.0D,214.0D,5.0D,1.0D,LINE_STYLE_SOLID) {
				
				public void updateDynamicProperties() {
					_rec_Card_Shadow1_SetDynamicParams_xjal(this);
					super.updateDynamicProperties();
				}
				
				private static final long serialVersionUID = -9178325665298115454L;
			};
			// rec_Card has no dynamic update, so its size changes only through f_setRectangles;
			// the shadows and overlay follow it.
			rec_Card = new ShapeRoundedRectangle(true,-228.0D,-109.0D,0.0D,ColorConstants.silver,ColorConstants.white,452.0D,214.0D,5.0D,1.0D,LINE_STYLE_SOLID);
			// Placed exactly over rec_Card; only this shape forwards clicks to onShapeClick.
			rec_CardOverlay = new ShapeRoundedRectangle(true,-228.0D,-109.0D,0.0D,null,_rec_CardOverlay_Fill_Color,452.0D,214.0D,5.0D,1.0D,LINE_STYLE_SOLID) {
				
				public void updateDynamicProperties() {
					_rec_CardOverlay_SetDynamicParams_xjal(this);
					super.updateDynamicProperties();
				}
				
				private static final long serialVersionUID = -9178325664290356077L;
				// Forwards the click with the overlay's ID and index 0, so the class-level switch
				// handles it.
				@AnyLogicInternalCodegenAPI public boolean onClick(double clickx, double clicky) {
					return CardSmallWithImage.this.onShapeClick(_rec_CardOverlay, 0, clickx, clicky);
				}
			};
			text_Heading = new ShapeText(SHAPE_DRAW_2D,true,-212.0D,-95.0D,0.0D,0,ColorConstants.black,"Title (20 chars max)",_text_Heading_Font,ALIGNMENT_LEFT);
			text_Subtitle_Line1 = new ShapeText(SHAPE_DRAW_2D,true,-212.0D,-46.0D,0.0D,0,ColorConstants.dimGray,"Subtitle: max 2 lines with 216 \npixels length each. Rest is ...",_text_Subtitle_Line1_Font,ALIGNMENT_LEFT) {
				
				public void updateDynamicProperties() {
					_text_Subtitle_Line1_SetDynamicParams_xjal(this);
					super.updateDynamicProperties();
				}
				
				private static final long serialVersionUID = -9178325665294106237L;
			};
			// The slot is 90 by 90 starting at x 124, so its right edge at 214 sits 10 px inside
			// the card's edge at 224.
			im_ImagePlaceholder = new ShapeImage(this,SHAPE_DRAW_2D3D,true,124.0D,-97.0D,0.0D,0.0D,90.0D,90.0D,"/dorvivo/",new String[] {"2019_10_11 screen05.png"});
			im_ImagePlaceholder.setVisible(false);
			// These frame shapes and labels are built hidden and are grouped into
			// gr_SetupElements, which is hidden as well.
			rec_FrameMain = new ShapeRoundedRectangle(false,-590.0D,-180.0D,0.0D,ColorConstants.black,ColorConstants.silver,1260.0D,440.0D,10.0D,1.0D,LINE_STYLE_SOLID);
			rec_FrameMain.setVisible(false);
			rec_FrameFunctions = new ShapeRoundedRectangle(false,-580.0D,-80.0D,0.0D,ColorConstants.black,ColorConstants.lightSkyBlue,290.0D,250.0D,10.0D,1.0D,LINE_STYLE_SOLID);
			rec_FrameFunctions.setVisible(false);
			text_Title_Functions = new ShapeText(SHAPE_DRAW_2D,false,-440.0D,-70.0D,0.0D,0,ColorConstants.black,"Functions",_text_Title_Functions_Font,ALIGNMENT_CENTER);
			text_Title_Functions.setVisible(false);
			text_Frame_Heading = new ShapeText(SHAPE_DRAW_2D,false,40.0D,-170.0D,0.0D,0,ColorConstants.black,"Card Small (with icon and image)",_text_Frame_Heading_Font,ALIGNMENT_CENTER);
			text_Frame_Heading.setVisible(false);
			text_Description = new ShapeText(SHAPE_DRAW_2D,false,-570.0D,-130.0D,0.0D,0,ColorConstants.black,"A card is the smallest unit of content in a model. It should be filled with content.\nIt can, optionally, be used as a large button to open a specifc sheet with more detailed information about whatever this card already specified.",_text_Description_Font,ALIGNMENT_LEFT);
			text_Description.setVisible(false);
			rec_FrameVariables = new ShapeRoundedRectangle(false,-280.0D,-80.0D,0.0D,ColorConstants.black,ColorConstants.lemonChiffon,290.0D,250.0D,10.0D,1.0D,LINE_STYLE_SOLID);
			rec_FrameVariables.setVisible(false);
			text_Title_Variables = new ShapeText(SHAPE_DRAW_2D,false,-140.0D,-70.0D,0.0D,0,ColorConstants.black,"Variables & constants",_text_Title_Variables_Font,ALIGNMENT_CENTER);
			text_Title_Variables.setVisible(false);
			rec_FrameParameters = new ShapeRoundedRectangle(false,20.0D,-80.0D,0.0D,ColorConstants.black,ColorConstants.lightSteelBlue,290.0D,330.0D,10.0D,1.0D,LINE_STYLE_SOLID);
			rec_FrameParameters.setVisible(false);
			text_Title_Parameters = new ShapeText(SHAPE_DRAW_2D,false,160.0D,-70.0D,0.0D,0,ColorConstants.black,"Parameters",_text_Title_Parameters_Font,ALIGNMENT_CENTER);
			text_Title_Parameters.setVisible(false);
			rec_FrameAgents = new ShapeRoundedRectangle(false,320.0D,-80.0D,0.0D,ColorConstants.black,ColorConstants.darkSalmon,290.0D,250.0D,10.0D,1.0D,LINE_STYLE_SOLID);
			rec_FrameAgents.setVisible(false);
			text_Title_Agents = new ShapeText(SHAPE_DRAW_2D,false,460.0D,-70.0D,0.0D,0,ColorConstants.black,"Agents & agent links",_text_Title_Agents_Font,ALIGNMENT_CENTER);
			text_Title_Agents.setVisible(false);
			// Used as the icon shape when doCreate initializes the icon group.
			im_Icon = new ShapeImage(this,SHAPE_DRAW_2D,true,-16.0D,-16.0D,0.0D,0.0D,32.0D,32.0D,"/dorvivo/",new String[] {"icon_card_32x32.png"});
	}	
	
	@AnyLogicInternalCodegenAPI private @SuppressWarnings("all") void _createPersistentElementsAP0_xjal() {
			
			// Has to run after _createPersistentElementsBP0_xjal, since the group is built from
			// shapes created there; doCreate calls it before _initialize_level_xjal adds the group
			// to the level.
			gr_SetupElements = new ShapeGroup(this,SHAPE_DRAW_2D,false,640.0D,390.0D,0.0D,0.0D,new Object[] {rec_FrameMain,rec_FrameFunctions,text_Title_Functions,text_Frame_Heading,text_Description,rec_FrameVariables,text_Title_Variables,rec_FrameParameters,text_Title_Parameters,rec_FrameAgents,text_Title_Agents});
			gr_SetupElements.setVisible(false);
	}
	
	@AnyLogicInternalCodegenAPI private @SuppressWarnings("all") void _createPersistentElementsBS0_xjal() {
	}
	
	@SuppressWarnings("all") private void instantiatePersistentElements_xjal() {
			// Created before the shapes so that _getLevels_xjal can include it right away.
			level = new Level(this, "level", SHAPE_DRAW_2D3D, 0, true, true);
			_getLevels_xjal = UtilitiesArray.concatenateArrays(super.getLevels(),level);
			_createPersistentElementsBP0_xjal();
	}
	
	@AnyLogicInternalCodegenAPI public ShapeTopLevelPresentationGroup getPresentationShape() {
		return presentation;
	}
	
	@AnyLogicInternalCodegenAPI public ShapeModelElementsGroup getModelElementsShape() {
		return icon;
	}
	
	/**
	 * Building the base structure here creates the level and all shapes as soon as the agent is
	 * constructed with an engine.
	 */
	public CardSmallWithImage(Engine engine, Agent owner, AgentList<? extends CardSmallWithImage> ownerPopulation) {
		super(engine, owner, ownerPopulation);
		instantiateBaseStructureThis_xjal();
	}
	
	@Override
	@AnyLogicInternalCodegenAPI public @SuppressWarnings("all") void onOwnerChanged_xjal() {
		// After the owner changes, references are set up again; setupReferences_xjal is empty
		// here.
		super.onOwnerChanged_xjal();
		setupReferences_xjal();
	}
	
	@Override
	@AnyLogicInternalCodegenAPI public @SuppressWarnings("all") void instantiateBaseStructure_xjal() {
		// Base structure is built in the superclass first, so that super.getLevels() is ready when
		// this class appends its level.
		super.instantiateBaseStructure_xjal();
		instantiateBaseStructureThis_xjal();
	}
	
	@SuppressWarnings("all") private void instantiateBaseStructureThis_xjal() {
		instantiatePersistentElements_xjal();
		setupReferences_xjal();
	}
	
	@AnyLogicInternalCodegenAPI private @SuppressWarnings("all") void setupReferences_xjal() {
	}
	
	/**
	 * Builds nothing; the shapes come later through instantiateBaseStructure_xjal.
	 */
	public CardSmallWithImage() {
	}
	
	/**
	 * Marks the parameters as set and assigns the fields directly, so no setter, hook or onChange
	 * runs and no shapes are created.
	 */
	public CardSmallWithImage(Settings p_Settings,String p_Title,String p_Subtitle,ShapeImage p_Image,boolean p_HasSheet,Sheet p_SheetToShow,boolean p_Connect,boolean p_SetCustomSize,double p_CustomWidth,double p_CustomHeight,boolean p_AutoWrapText) {
		markParametersAreSet();
		this.p_Settings = p_Settings;
		this.p_Title = p_Title;
		this.p_Subtitle = p_Subtitle;
		this.p_Image = p_Image;
		this.p_HasSheet = p_HasSheet;
		this.p_SheetToShow = p_SheetToShow;
		this.p_Connect = p_Connect;
		this.p_SetCustomSize = p_SetCustomSize;
		this.p_CustomWidth = p_CustomWidth;
		this.p_CustomHeight = p_CustomHeight;
		this.p_AutoWrapText = p_AutoWrapText;
	}
	
	@Override
	@AnyLogicInternalCodegenAPI public @SuppressWarnings("all") void doCreate() {
		super.doCreate();
		// Resets the width limits to 310 and 290 before onStartup may overwrite them with
		// custom-size values.
		setupPlainVariables_CardSmallWithImage_xjal();	
			_createPersistentElementsAP0_xjal();
		_initialize_level_xjal();
		level.initialize();
		presentation.initialize_xjal(false,false,level);
		// The icon group uses im_Icon and is offset by -10 on both axes.
		icon.initialize_xjal((ModelElementDescriptorUtils[])getElementProperty("dorvivo.CardSmallWithImage.icon","modelElementDescriptors"),false,true,im_Icon);
		icon.setIconOffsets(-10.0D, -10.0D);		
		setupInitialConditions_xjal(CardSmallWithImage.class);
		_createPersistentElementsBS0_xjal();
	}
	
	 
	@Override
	@AnyLogicInternalCodegenAPI public @SuppressWarnings("all") void doStart() {
		super.doStart();
	}
	
	@Override
	@AnyLogicInternalCodegenAPI public void onStartup() {
		// Runs after creation: validation first, then sizes, then the image using the shifted
		// placeholder, then texts using the final width limits.
		super.onStartup();
		f_SanityCheckSetup();
		f_setRectangles();
		f_setImage();
		setTitle(this.p_Title);
		setSubTitle(this.p_Subtitle);
		// Without p_Connect the card is never placed on v_StackingLayer, and clicks do not open
		// the sheet.
		if(this.p_Connect){
			f_RegisterShape(v_StackingLayer);
		}	
		// Called with false on every startup, whatever the parameters are.
		f_RegisterForDemo(false);
	}
	
	//*************** Elements for presentation End
	
	
	
	
	
	//*************** Auto Generated Stuff End
	@Override
	@AnyLogicInternalCodegenAPI public void setupPlainVariables_xjal() {
		// The superclass's plain variables are set first, then this class's width limits.
		super.setupPlainVariables_xjal();
		setupPlainVariables_CardSmallWithImage_xjal();
	}
	
	@AnyLogicInternalCodegenAPI private @SuppressWarnings("all") void setupPlainVariables_CardSmallWithImage_xjal() {
		// These defaults differ from the custom-size formulas at the default width: a custom width
		// of 452 gives 302 and 292 instead of 310 and 290.
		v_MaxWidthTitle = 310;
		v_MaxWidthSubtitle = 290;
	}

	@Override
	@SuppressWarnings("unchecked")	public AgentList<? extends CardSmallWithImage> getPopulation() {
		// Narrows the inherited population type; the cast is unchecked.
		return (AgentList<? extends CardSmallWithImage>)super.getPopulation();
	}

	@Override
	@SuppressWarnings("unchecked")	public List<? extends CardSmallWithImage> agentsInRange(double distance) {
		// Narrows the inherited result type with an unchecked cast.
		return (List<? extends CardSmallWithImage>)super.agentsInRange(distance);
	}

	

	
}
