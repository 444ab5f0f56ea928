/*
 * Defines a clickable button agent whose look is rebuilt from its parameters and from a Settings
 * element, and whose clicks run the p_OnClick action. At startup onStartup checks the parameters,
 * then f_UpdateButton lays out the rectangle, the upper-cased caption, the corner radius and an
 * optional icon clone, in that order because the later steps read the rectangle's width, height
 * and x. Fill, line and text colours are not stored: whenever the shapes refresh their dynamic
 * properties they ask f_getFillColor, f_getLineColor and f_getTextColor, which pick a colour from
 * p_State, p_Type and the colour flags. A click on the button group goes through onShapeClick to
 * f_OnClick, which plays the embedded a_ClickedCircle_xjal feedback and then calls p_OnClick. The
 * other members handle parameters by name, the presentation level, the embedded circle's lifecycle
 * and lookups of an owning Banner or Snackbar.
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
import com.anylogic.engine.database.TableInput;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.AgentAnimationSettings;
import com.anylogic.engine.presentation.ColorConstants;
import com.anylogic.engine.presentation.ModelElementDescriptorUtils;
import com.anylogic.engine.presentation.ShapeEmbeddedObjectPresentation;
import com.anylogic.engine.presentation.ShapeGroup;
import com.anylogic.engine.presentation.ShapeImage;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeRectangle;
import com.anylogic.engine.presentation.ShapeRoundedRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * <br>
 * Button. Buttons allow the end user to execute an action in a model via a trigger. 
 * They can have 2 states: "Enabled" (default) and "Disabled", just that they cannot 
 * be clicked on in their disabled state anymore and should be greyed out. All script 
 * actions will be done in the "on click" field which is only called in the enabled 
 * state of a button.<br><br>
 * 
 * Use the p_Text parameter to set a proper text for the button. It will be 
 * automatically capitalized. 
 */
public  class Button extends NoLib_UIElement {
	// Exported button parameters
	
	@AnyLogicInternalAPI
    public Settings p_Settings;
	/**
	 * Every parameter below uses this setter pattern: it returns early when the new value is ==
	 * the current one (reference identity for objects, so an equal but distinct String still
	 * counts as a change), stores the value, runs the parameter's hook with the old value, then
	 * calls the inherited onChange().
	 */
	public void set_p_Settings(Settings value){
		if (value == p_Settings) return;
		Settings _oldValue_xjal = p_Settings;
		p_Settings = value;
		onChange_p_Settings_xjal(_oldValue_xjal);
		onChange();
	}
	/**
	 * The no-argument form re-runs the hook with the current value in the old-value slot, so the
	 * hook cannot tell what the value was before.
	 */
	protected void onChange_p_Settings(){
		onChange_p_Settings_xjal(p_Settings);
	}
	
	/**
	 * Settings Element with which this element is associated.
	 */
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Settings_xjal(Settings oldValue){
		// A change of p_Settings after construction is passed by name to f_ThrowParamError instead
		// of re-laying out the button; every hook below that calls f_ThrowParamError does the same
		// for its own parameter.
		f_ThrowParamError("p_Settings");
	}
	
	@AnyLogicInternalAPI
    public String p_Text;
	public void set_p_Text(String value){
		if (value == p_Text) return;
		String _oldValue_xjal = p_Text;
		p_Text = value;
		onChange_p_Text_xjal(_oldValue_xjal);
		onChange();
	}
	protected void onChange_p_Text(){
		onChange_p_Text_xjal(p_Text);
	}
	
	/**
	 * Text to be put in button. Will not be displayed in its original form but automatically
	 * converted to upper case. 
	 */
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Text_xjal(String oldValue){
		// A new caption re-runs the whole layout, because the width depends on the text unless
		// p_FixWidth is set, and the text must be upper-cased and re-positioned.
		f_UpdateButton();
	}
	
	@AnyLogicInternalAPI
    public OL_Element_State p_State() {
    	// The state is fixed to ENABLED here, so f_OnClick always runs the click action and the
    	// colour methods take their ENABLED branches.
    	Button self =Button.this;    	return 
    			OL_Element_State.ENABLED;
    }
	
	@AnyLogicInternalAPI
    public boolean p_JustifyLeft;
	public void set_p_JustifyLeft(boolean value){
		if (value == p_JustifyLeft) return;
		boolean _oldValue_xjal = p_JustifyLeft;
		p_JustifyLeft = value;
		onChange_p_JustifyLeft_xjal(_oldValue_xjal);
		onChange();
	}
	protected void onChange_p_JustifyLeft(){
		onChange_p_JustifyLeft_xjal(p_JustifyLeft);
	}
	
	/**
	 * Flag to reset the justify left of the element to o given coordinate.
	 */
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_JustifyLeft_xjal(boolean oldValue){
		f_ThrowParamError("p_JustifyLeft");
	}
	
	@AnyLogicInternalAPI
    public double p_JustifyLeftCoordinate;
	public void set_p_JustifyLeftCoordinate(double value){
		if (value == p_JustifyLeftCoordinate) return;
		double _oldValue_xjal = p_JustifyLeftCoordinate;
		p_JustifyLeftCoordinate = value;
		onChange_p_JustifyLeftCoordinate_xjal(_oldValue_xjal);
		onChange();
	}
	protected void onChange_p_JustifyLeftCoordinate(){
		onChange_p_JustifyLeftCoordinate_xjal(p_JustifyLeftCoordinate);
	}
	
	/**
	 * Coordinate indicating the justify left position.
	 */
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_JustifyLeftCoordinate_xjal(double oldValue){
		f_ThrowParamError("p_JustifyLeftCoordinate");
	}
	
	@AnyLogicInternalAPI
    public OL_Clickable_Style p_Type;
	public void set_p_Type(OL_Clickable_Style value){
		if (value == p_Type) return;
		OL_Clickable_Style _oldValue_xjal = p_Type;
		p_Type = value;
		onChange_p_Type_xjal(_oldValue_xjal);
		onChange();
	}
	/**
	 * The p_Type hook is empty, so a new type triggers no layout; the colours still follow it
	 * because the rectangle and text recompute them in updateDynamicProperties.
	 */
	protected void onChange_p_Type(){
		onChange_p_Type_xjal(p_Type);
	}
	
	/**
	 * Button type. This parameter consists of Containted, Outlined and Text only.
	 */
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Type_xjal(OL_Clickable_Style oldValue){
		
	}
	
    /**
     * Only consulted for CONTAINED buttons, in f_getTextColor, where it picks black or white.
     */
    public boolean p_IsTextColorBlack;
	public void set_p_IsTextColorBlack(boolean value){
		if (value == p_IsTextColorBlack) return;
		boolean _oldValue_xjal = p_IsTextColorBlack;
		p_IsTextColorBlack = value;
		onChange_p_IsTextColorBlack_xjal(_oldValue_xjal);
		onChange();
	}
	protected void onChange_p_IsTextColorBlack(){
		onChange_p_IsTextColorBlack_xjal(p_IsTextColorBlack);
	}
	
	/**
	 * Flag if the text color should be black or white (grey is black).
	 */
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_IsTextColorBlack_xjal(boolean oldValue){
		f_ThrowParamError("p_IsTextColorBlack");
	}
	
	@AnyLogicInternalAPI
    public OL_Button_CornerStyle p_Corners;
	public void set_p_Corners(OL_Button_CornerStyle value){
		if (value == p_Corners) return;
		OL_Button_CornerStyle _oldValue_xjal = p_Corners;
		p_Corners = value;
		onChange_p_Corners_xjal(_oldValue_xjal);
		onChange();
	}
	/**
	 * The p_Corners hook is empty; the radius only changes when f_setCornerRadius runs inside
	 * f_UpdateButton, for example after a new p_Text.
	 */
	protected void onChange_p_Corners(){
		onChange_p_Corners_xjal(p_Corners);
	}
	
	/**
	 * Shape of the button's corners.
	 */
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Corners_xjal(OL_Button_CornerStyle oldValue){
		
	}
	
	@AnyLogicInternalAPI
    public ShapeImage p_Icon;
	public void set_p_Icon(ShapeImage value){
		if (value == p_Icon) return;
		ShapeImage _oldValue_xjal = p_Icon;
		p_Icon = value;
		onChange_p_Icon_xjal(_oldValue_xjal);
		onChange();
	}
	protected void onChange_p_Icon(){
		onChange_p_Icon_xjal(p_Icon);
	}
	
	/**
	 * Assign an image from the resources to be displayed as a graphic for this button. 
	 * Recommended minimum size is 32x32px.
	 */
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Icon_xjal(ShapeImage oldValue){
		f_ThrowParamError("p_Icon");
	}
	
    /**
     * Chooses between the Settings secondary and primary colours in all three colour methods; it
     * changes nothing where those methods return a fixed colour.
     */
    public boolean p_UseSecondaryColor;
	public void set_p_UseSecondaryColor(boolean value){
		if (value == p_UseSecondaryColor) return;
		boolean _oldValue_xjal = p_UseSecondaryColor;
		p_UseSecondaryColor = value;
		onChange_p_UseSecondaryColor_xjal(_oldValue_xjal);
		onChange();
	}
	protected void onChange_p_UseSecondaryColor(){
		onChange_p_UseSecondaryColor_xjal(p_UseSecondaryColor);
	}
	
	/**
	 * Flag if the button should use the secondary color from the settings or the default 
	 * primary color of the settings.
	 */
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_UseSecondaryColor_xjal(boolean oldValue){
		f_ThrowParamError("p_UseSecondaryColor");
	}
	
	/**
	 * When true, p_Width is used as given and the caption is trimmed to fit; when false the width
	 * is computed from the caption.
	 */
	@AnyLogicInternalAPI
    public boolean p_FixWidth;
	public void set_p_FixWidth(boolean value){
		if (value == p_FixWidth) return;
		boolean _oldValue_xjal = p_FixWidth;
		p_FixWidth = value;
		onChange_p_FixWidth_xjal(_oldValue_xjal);
		onChange();
	}
	protected void onChange_p_FixWidth(){
		onChange_p_FixWidth_xjal(p_FixWidth);
	}
	
	/**
	 * Set a fixed width. By default false which means an appropriate width will be calculated automatically from the text length.
	 */
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_FixWidth_xjal(boolean oldValue){
		f_ThrowParamError("p_FixWidth");
	}
	
	@AnyLogicInternalAPI
    public double p_Width;
	public void set_p_Width(double value){
		// For doubles the early return uses ==, so setting the same number does nothing, while NaN
		// never equals itself and always runs the hook.
		if (value == p_Width) return;
		double _oldValue_xjal = p_Width;
		p_Width = value;
		onChange_p_Width_xjal(_oldValue_xjal);
		onChange();
	}
	protected void onChange_p_Width(){
		onChange_p_Width_xjal(p_Width);
	}
	
	/**
	 * Set a fixed width for the button. Only used if p_FixWidth is true.
	 */
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Width_xjal(double oldValue){
		f_ThrowParamError("p_Width");
	}
	
	@AnyLogicInternalAPI
    public double p_Height;
	public void set_p_Height(double value){
		if (value == p_Height) return;
		double _oldValue_xjal = p_Height;
		p_Height = value;
		onChange_p_Height_xjal(_oldValue_xjal);
		onChange();
	}
	protected void onChange_p_Height(){
		onChange_p_Height_xjal(p_Height);
	}
	
	/**
	 * Button's height.
	 */
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Height_xjal(double oldValue){
		f_ThrowParamError("p_Height");
	}
	
	/**
	 * code to be executed when button is in enabled state and gets clicked.
	 */
	@AnyLogicInternalAPI
	public void p_OnClick() {
		// Click action hook: f_OnClick calls it after starting the click animation, only while
		// p_State() is ENABLED; the body here only binds self.
		Button self =Button.this;
	}	


	// Base parameters
	
    private static final double
    	v_Margin = 24;
        
    /**
     * Layer handed to f_RegisterShape during onStartup.
     */
    @AnyLogicInternalAPI
    private static final OL_StackingLayer v_StackingLayer = OL_StackingLayer.AddOnPage_1;

    /**
     * Whether this element is registered for demo use on startup.
     */
    @AnyLogicInternalAPI
    public final static boolean v_IsAllowedInDemo = true;

	
    @AnyLogicInternalCodegenAPI
    private static String[] _parameterNames_xjal;
    
    /**
     * Built once per class from Button.class when the class initializes, and returned by
     * getElementDesciptors for every instance.
     */
    @AnyLogicInternalCodegenAPI
    private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(Button.class);
    
    /**
     * One scale object shared by all buttons and returned by getScale.
     */
    @AnyLogicCustomProposalPriority(
		    type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
		public static final Scale scale = new Scale(10);

	
    @Override
    public com.anylogic.engine.Scale getScale(){
    	return scale;
    }	
    
    @Override
    public String getNameOf(Agent ao) {
    	// Maps the embedded click circle back to its field name; any other agent is resolved by
    	// the superclass.
    	if (ao == a_ClickedCircle_xjal) return "a_ClickedCircle_xjal";
    	return super.getNameOf(ao);
    }

    @Override
    public AgentAnimationSettings getAnimationSettingsOf(Agent ao) {
    	// Only the click circle gets this class's animation settings; other agents defer to the
    	// superclass.
    	if (ao == a_ClickedCircle_xjal) return _a_ClickedCircle_xjal_animationSettings_xjal;
    	return super.getAnimationSettingsOf(ao);
    }
    
    
    @Override
	public String getNameOf(AgentList<?> aolist) {
    	
        return super.getNameOf(aolist);
    }
    
    @Override
	public AgentAnimationSettings getAnimationSettingsOf(AgentList<?> aolist) {
    	
        return super.getAnimationSettingsOf(aolist);
    }
    
    @Override
	public void setParametersToDefaultValues(){
    	// Resets the twelve own parameters by direct assignment after the superclass reset, so no
    	// onChange hook or f_ThrowParamError runs here.
    	super.setParametersToDefaultValues();
    	p_Settings = _p_Settings_DefaultValue_xjal();
    	p_Text = _p_Text_DefaultValue_xjal();
    	p_JustifyLeft = _p_JustifyLeft_DefaultValue_xjal();
    	p_JustifyLeftCoordinate = _p_JustifyLeftCoordinate_DefaultValue_xjal();
    	p_Type = _p_Type_DefaultValue_xjal();
    	p_IsTextColorBlack = _p_IsTextColorBlack_DefaultValue_xjal();
    	p_Corners = _p_Corners_DefaultValue_xjal();
    	p_Icon = _p_Icon_DefaultValue_xjal();
    	p_UseSecondaryColor = _p_UseSecondaryColor_DefaultValue_xjal();
    	p_FixWidth = _p_FixWidth_DefaultValue_xjal();
    	p_Width = _p_Width_DefaultValue_xjal();
    	p_Height = _p_Height_DefaultValue_xjal();
    }
    
    @Override
    public boolean setParameter(String parameterName, Object newValue, boolean callOnChange) {
        // Stays true for the twelve names handled here; other names return whatever the superclass
        // reports.
        boolean result = true;
        switch(parameterName) {
        	case "p_Settings": if(callOnChange) {set_p_Settings((Settings) newValue);}else{ p_Settings = (Settings) newValue;} break;
        	case "p_Text": if(callOnChange) {set_p_Text((String) newValue);}else{ p_Text = (String) newValue;} break;
        	// Boolean parameters are unboxed from the cast, so a null newValue raises a
        	// NullPointerException and a value of another type a ClassCastException.
        	case "p_JustifyLeft": if(callOnChange) {set_p_JustifyLeft((Boolean) newValue);}else{ p_JustifyLeft = (Boolean) newValue;} break;
        	// Numeric parameters accept any Number, e.g. Integer 5 becomes 5.0, because the value
        	// goes through doubleValue().
        	case "p_JustifyLeftCoordinate": if(callOnChange) {set_p_JustifyLeftCoordinate(((Number) newValue).doubleValue());}else{ p_JustifyLeftCoordinate = ((Number) newValue).doubleValue();} break;
        	case "p_Type": if(callOnChange) {set_p_Type((OL_Clickable_Style) newValue);}else{ p_Type = (OL_Clickable_Style) newValue;} break;
        	case "p_IsTextColorBlack": if(callOnChange) {set_p_IsTextColorBlack((Boolean) newValue);}else{ p_IsTextColorBlack = (Boolean) newValue;} break;
        	case "p_Corners": if(callOnChange) {set_p_Corners((OL_Button_CornerStyle) newValue);}else{ p_Corners = (OL_Button_CornerStyle) newValue;} break;
        	case "p_Icon": if(callOnChange) {set_p_Icon((ShapeImage) newValue);}else{ p_Icon = (ShapeImage) newValue;} break;
        	case "p_UseSecondaryColor": if(callOnChange) {set_p_UseSecondaryColor((Boolean) newValue);}else{ p_UseSecondaryColor = (Boolean) newValue;} break;
        	case "p_FixWidth": if(callOnChange) {set_p_FixWidth((Boolean) newValue);}else{ p_FixWidth = (Boolean) newValue;} break;
        	case "p_Width": if(callOnChange) {set_p_Width(((Number) newValue).doubleValue());}else{ p_Width = ((Number) newValue).doubleValue();} break;
        	case "p_Height": if(callOnChange) {set_p_Height(((Number) newValue).doubleValue());}else{ p_Height = ((Number) newValue).doubleValue();} break;
            default:
                // Unlisted names are delegated to the superclass together with the callOnChange
                // flag.
                return super.setParameter(parameterName, newValue, callOnChange);
        }
        return result;
    }
    
    @SuppressWarnings("unchecked")
	@Override
    public <T> T getParameter(String parameterName) {
        switch(parameterName) {
        	case "p_Settings": return (T) p_Settings;
        	case "p_Text": return (T) p_Text;
        	// Primitive fields are boxed before the unchecked cast, so callers receive Boolean or
        	// Double; asking for the wrong T fails only where the caller uses the result.
        	case "p_JustifyLeft": return (T) (Boolean) p_JustifyLeft;
        	case "p_JustifyLeftCoordinate": return (T) (Double) p_JustifyLeftCoordinate;
        	case "p_Type": return (T) p_Type;
        	case "p_IsTextColorBlack": return (T) (Boolean) p_IsTextColorBlack;
        	case "p_Corners": return (T) p_Corners;
        	case "p_Icon": return (T) p_Icon;
        	case "p_UseSecondaryColor": return (T) (Boolean) p_UseSecondaryColor;
        	case "p_FixWidth": return (T) (Boolean) p_FixWidth;
        	case "p_Width": return (T) (Double) p_Width;
        	case "p_Height": return (T) (Double) p_Height;
            default:
                return (T) super.getParameter(parameterName);
        }
    }

    @Override
	public String[] getParameterNames() {
        // The names are built on the first call and cached in the static array shared by all
        // instances: superclass names first, then the twelve own names in declaration order.
        String[] result = _parameterNames_xjal;
        if(result == null) {
            List<String> lst = new ArrayList<>(Arrays.asList(super.getParameterNames()));
            lst.add("p_Settings");
            lst.add("p_Text");
            lst.add("p_JustifyLeft");
            lst.add("p_JustifyLeftCoordinate");
            lst.add("p_Type");
            lst.add("p_IsTextColorBlack");
            lst.add("p_Corners");
            lst.add("p_Icon");
            lst.add("p_UseSecondaryColor");
            lst.add("p_FixWidth");
            lst.add("p_Width");
            lst.add("p_Height");
            _parameterNames_xjal = result = lst.toArray(new String[lst.size()]);
        }
        return result;
    }

    @Override
	@AnyLogicInternalCodegenAPI
    public Map<String, IElementDescriptor> getElementDesciptors(){
        return elementDesciptors_xjal;
    }

	@AnyLogicInternalCodegenAPI
	static protected final int
		_STATECHART_COUNT_xjal = 0;
	
	public Button(Settings p_Settings,  String p_Text,  boolean p_JustifyLeft,  double p_JustifyLeftCoordinate,  OL_Clickable_Style p_Type,  boolean p_IsTextColorBlack,  OL_Button_CornerStyle p_Corners,  ShapeImage p_Icon,  boolean p_UseSecondaryColor,  boolean p_FixWidth,  double p_Width,  double p_Height){
			// Parameters are marked as set and then assigned directly rather than through the
			// setters, so no hooks fire during construction; layout waits for onStartup.
			markParametersAreSet();
			this.p_Settings = p_Settings;
			this.p_Text = p_Text;
			this.p_JustifyLeft = p_JustifyLeft;
			this.p_JustifyLeftCoordinate = p_JustifyLeftCoordinate;
			this.p_Type = p_Type;
			this.p_IsTextColorBlack = p_IsTextColorBlack;
			this.p_Corners = p_Corners;
			this.p_Icon = p_Icon;
			this.p_UseSecondaryColor = p_UseSecondaryColor;
			this.p_FixWidth = p_FixWidth;
			this.p_Width = p_Width;
			this.p_Height = p_Height;

	}

	/** 
	 * Sets the button's corner radius depending on p_Corners.
	 */
	private void f_setCornerRadius(){
		// p_Corners must be non-null here; f_SanityCheckSetup reports a null value during
		// onStartup before f_UpdateButton reaches this switch.
		switch (this.p_Corners){
			case SHARP:
				// do nothing as default is 90°
				break;
			case ROUNDED:
				// ROUNDED uses half the current height, e.g. a height of 54 gives a radius of 27,
				// turning the short ends into semicircles; the height must already be set by
				// f_setButtonRectangle.
				this.rec_Button.setRadius(this.rec_Button.getHeight()/2);
				break;
			// Any other corner style is reported through error().
			default: error("Unexpected user input on f_setCornerRadius setup for Button_Contained.");
		}
	}
	
	/**
	 * Takes the ShapeText element of a button and sets its text, font and position in a fitting way.
	 * @param textElement	Text element of the button to work on
	 * @param textToSet		The text to be put in the button
	 * @param fontToSet		The font to be used. Usually, taken from the settings element.
	 * @param recWidth		The button's width
	 */
	private void f_setButtonText(ShapeText textElement, String textToSet, Font fontToSet, double recWidth){
		// A null or empty caption is replaced by a single space so the text shape and the height
		// measurement still receive a string, and the problem is written to the log.
		if(textToSet == null || textToSet.equals("")){
			textToSet = " ";
			traceln("ERROR: No proper text assigned to button "+this.toString()+" in Button.f_getWidth.");
		}			
		// Only the displayed copy is upper-cased; p_Text keeps the caller's casing.
		String actualTextToShow = textToSet.toUpperCase();
		
		if(this.p_FixWidth){
			// With a fixed width the caption is trimmed to the rectangle's inner width, its width
			// minus a 24-unit margin on each side, e.g. 240 - 48 = 192; this reads rec_Button, so
			// the rectangle must be sized first.
			actualTextToShow = TextFormatter.trimString(actualTextToShow, getWidthButton()-(v_Margin)-v_Margin, 1, fontToSet);
		}
		textElement.setText(actualTextToShow);
		textElement.setFont(fontToSet);
		
		// Horizontal placement: left-justified text sits at the rectangle's centre x, otherwise at
		// 0, the centre of a rectangle placed at -width/2; an icon shifts it right by half the
		// placeholder width, 12.5 for the 25-wide placeholder.
		if(this.p_JustifyLeft){
			if(this.p_Icon != null && this.p_Icon.getImageCount() > 0){
				textElement.setX((this.rec_Button.getX() + this.rec_Button.getWidth()/2)+((this.im_IconPlaceholder.getWidth())/2.0));
			}else{
				textElement.setX(this.rec_Button.getX() + this.rec_Button.getWidth()/2);
			}
		}else{
			if(this.p_Icon != null && this.p_Icon.getImageCount() > 0){
				textElement.setX(0.0+((this.im_IconPlaceholder.getWidth())/2.0));
			}else{
				textElement.setX(0);
			}
		}
		// Vertical centring measures textToSet, the caption before upper-casing or the substituted
		// space: with height 54 and a measured height of 24 the text is placed at 27 - 12 = 15.
		double pos_Y = this.rec_Button.getHeight()/2 - TextFormatter.getStringHeight(textToSet, fontToSet)/2;
		textElement.setY(pos_Y);
	}
	
	private void f_setButtonRectangle(ShapeRectangle recElement, String textUsed, Font fontUsed){
		// Set width depending on text length and button type set
		double width = f_getWidthToUse(textUsed, fontUsed );
		// The rectangle takes the computed width and p_Height; _rec_Button_SetDynamicParams_xjal
		// also reapplies p_Height on every refresh.
		recElement.setWidth(width);
		recElement.setHeight(this.p_Height);
		
		// JustifyLeft?
		if(this.p_JustifyLeft){
			// X coordinate relative to the shape this agent is placed in
			double posX_OnParent = ((Agent)recElement.getPresentable()).getOwnerShape().getX();
			// Converts the absolute coordinate into the owner shape's local frame, e.g. a
			// coordinate of 100 with the owner shape at x 40 puts the rectangle at 60; this needs
			// the rectangle's presentable to be an agent with an owner shape.
			recElement.setX(this.p_JustifyLeftCoordinate-posX_OnParent);
		}else{
			// Placing the left edge at minus half the width, e.g. -120 for 240, puts the middle of
			// the rectangle on the button's origin.
			recElement.setX((0.0-width/2)); // centered
		}
	}

	/**
	 * To be called on mouse click on button.
	 * Will show a feed back and execute code given in p_OnClick field
	 * @param click_X
	 * @param click_Y
	 */
	private void f_OnClick(double click_X, double click_Y){
		// Only ENABLED shows the ripple and runs the action; DISABLED ignores the click and any
		// other state is reported with error().
		switch (p_State()){
			case ENABLED:
				// Show feedback of animation
				this.a_ClickedCircle_xjal.showClick(click_X, click_Y);
				// Execute code option
				p_OnClick();
				break;
			case DISABLED:
				break;
			default: error("Unexpected state in Button.f_onClick.");
		}
	}
	
	public double getWidthButton(){
		// Reads the live rectangle, so the result reflects the last f_setButtonRectangle call
		// rather than p_Width.
		return this.rec_Button.getWidth();
	}
	
	public double getHeightButton(){
		return this.rec_Button.getHeight();
	}
	
	/**
	 * Allows a calling element to update the button.
	 */
	protected void f_UpdateButton(){
		// Update position of rectangle and text
		f_setButtonRectangle(this.rec_Button, this.p_Text, getSettings(p_Settings).getFont_Buttons());
		// The rectangle was sized in the step above first because the text trimming and x
		// position, the corner radius and the icon all read rec_Button's width, height or x.
		f_setButtonText(this.text_Button, this.p_Text, getSettings(p_Settings).getFont_Buttons(), rec_Button.getWidth());
		f_setCornerRadius();
		// The icon clone is added to the presentation once and repositioned on later updates,
		// such as text changes.
		f_setIcon(this.rec_Button);
	}

	/**
	 * Set the button text caption via code.
	 * @param text Button text. Will always be converted to upper case for nicer display.
	 */
	public void setText(String text) {
		// Goes through the setter, so a caption differing by reference triggers f_UpdateButton;
		// passing the same String instance changes nothing.
		this.set_p_Text(text);
	}
	
	/**
	 * Returns the width to use, either on p_Width or a calculated width based on the button properties.
	 * @return    Button width
	 */
	private double f_getWidthToUse(String text, Font font){
		// A fixed width ignores the text, so long captions are trimmed later in f_setButtonText
		// instead of widening the button.
		if(this.p_FixWidth){
			return p_Width;
		}else{
			// The text must not be null: it is upper-cased here, before f_setButtonText gets to
			// substitute a space for null.
			String actualTextToShow = text.toUpperCase();
			double fontWidth = TextFormatter.getStringWidth(actualTextToShow, font);
			// Auto width is margin + text + margin: a caption 100 wide gives 24 + 100 + 24 = 148,
			// and an icon adds the placeholder width, giving 173.
			double width = v_Margin + fontWidth + v_Margin;
			
			if(this.p_Icon != null && this.p_Icon.getImageCount() > 0)
				width = width + this.im_IconPlaceholder.getWidth();
			
			return width;
		}
	}
	
	private void f_SanityCheckSetup(){
		// Just checking the validity of exported parameters given.
		if(this.p_Text == null || this.p_Text.equals("")){
			// These checks run during onStartup before the first layout, so a missing caption,
			// type or corner style is reported with the button's name instead of surfacing later
			// in a layout or colour switch.
			error("You did not specify a proper text to be displayed in button "+getName()+". Make sure to put in some word so the button can be created properly.");
		}
		
		if(this.p_State() == null){
			error("You did not specify a proper state for button "+getName()+". Make sure to specify that correctly so the button can be created correctly. Must be of type OL_Element_State");
		}
		
		if(this.p_Type == null){
			error("You did not specify a proper button type for button "+getName()+". Make sure to specify that correctly so the button can be created correctly.");
		}
		
		if(this.p_Corners == null){
			error("You did not specify a proper button corner style for button "+getName()+". Make sure to specify that correctly so the button can be created correctly.");
		}
		
		// Only applies with p_FixWidth; a fixed width below 50 is rejected, while exactly 50
		// passes.
		if(this.p_FixWidth && this.p_Width < 50){
			error("You decided to use your own width but did not define a proper width for button "+getName()+". Make sure to set a value larger than 50 so the button can be created correctly.");
		}
	}

	private Color f_getFillColor(){
		// Fill by state and type: ENABLED CONTAINED uses the Settings secondary or primary colour,
		// OUTLINED and TEXT_ONLY are transparent in both states, and DISABLED CONTAINED is silver.
		switch (this.p_State()){
			case ENABLED:
				switch (this.p_Type){
					case CONTAINED:
						// Contained
						if(this.p_UseSecondaryColor){
							return getSettings(p_Settings).getColorSecondary();
						}else{
							return getSettings(p_Settings).getColorPrimary();
						}
					case OUTLINED:
						if(this.p_UseSecondaryColor){
							// Both branches give transparent, so p_UseSecondaryColor has no effect
							// on an outlined fill.
							return ColorConstants.transparent;
						}else{
							return ColorConstants.transparent;
						}
					case TEXT_ONLY:
						return ColorConstants.transparent;
					default: {
						error("Unexpected p_Type="+this.p_Type+" in Button.f_getFillColor named "+this.getName()+".");
						return null;
					}
				}
			case DISABLED:
				switch (this.p_Type){
					case CONTAINED:
						return ColorConstants.silver;
					case OUTLINED:
						return ColorConstants.transparent;
					case TEXT_ONLY:
						return ColorConstants.transparent;
					default: {
						error("Unexpected p_Type="+this.p_Type+" in Button.f_getFillColor named "+this.getName()+".");
						return null;
					}
				}
			// Every inner case returns, so control reaches the outer default only for an
			// unexpected state, which is reported and then falls through to return null.
			default: error("Unexpected OL_ElementState "+this.p_State()+" in Button.f_getFillColor");		
		}
		
		return null;
	}
	
	private Color f_getLineColor(){
		// Line colours: CONTAINED outlines use the dark variant of the chosen Settings colour,
		// OUTLINED the plain variant, TEXT_ONLY is transparent; when DISABLED, contained and
		// outlined lines turn silver.
		switch (this.p_State()){
			case ENABLED:
				switch (this.p_Type){
					case CONTAINED:
						// Contained
						if(this.p_UseSecondaryColor){
							return getSettings(p_Settings).getColorSecondaryDark();
						}else{
							return getSettings(p_Settings).getColorPrimaryDark();
						}
					case OUTLINED:
						if(this.p_UseSecondaryColor){
							return getSettings(p_Settings).getColorSecondary();
						}else{
							return getSettings(p_Settings).getColorPrimary();
						}
					case TEXT_ONLY:
						return ColorConstants.transparent;
					default: {
						error("Unexpected p_Type="+this.p_Type+" in Button.f_getFillColor named "+this.getName()+".");
						return null;
					}
				}
			case DISABLED:
				switch (this.p_Type){
					case CONTAINED:
						return ColorConstants.silver;
					case OUTLINED:
						return ColorConstants.silver;
					case TEXT_ONLY:
						return ColorConstants.transparent;
					default: {
						error("Unexpected p_Type="+this.p_Type+" in Button.f_getFillColor named "+this.getName()+".");
						return null;
					}
				}
			default: error("Unexpected OL_ElementState "+this.p_State()+" in Button.f_getFillColor");		
		}
		
		return null;
	}
	
	private Color f_getTextColor(){
		// Text colours: CONTAINED text is black or white by p_IsTextColorBlack, OUTLINED and
		// TEXT_ONLY use the chosen Settings colour; disabled text is gray on contained buttons and
		// silver otherwise.
		switch (this.p_State()){
			case ENABLED:
				switch (this.p_Type){
					case CONTAINED:					
						if(this.p_IsTextColorBlack){
							return ColorConstants.black;
						}else{
							return ColorConstants.white;
						}
					case OUTLINED:
						if(this.p_UseSecondaryColor){
							return getSettings(p_Settings).getColorSecondary();
						}else{
							return getSettings(p_Settings).getColorPrimary();
						}
					case TEXT_ONLY:
						if(this.p_UseSecondaryColor){
							return getSettings(p_Settings).getColorSecondary();
						}else{
							return getSettings(p_Settings).getColorPrimary();
						}
					default: {
						error("Unexpected p_Type="+this.p_Type+" in Button.f_getTextColor named "+this.getName()+". Expects OL_Cickable_Style.");
						return null;
					}
				}
			case DISABLED:
				switch (this.p_Type){
					case CONTAINED:
						return ColorConstants.gray; // default
					case OUTLINED:
						return ColorConstants.silver;
					case TEXT_ONLY:
						return ColorConstants.silver;
					default: {
						error("Unexpected p_Type="+this.p_Type+" in Button.f_getTextColor named "+this.getName()+". Expects from OL_Cickable_Style.");
						return null;
					}
				}
			default: error("Unexpected OL_ElementState "+this.p_State()+" in Button.f_getTextColor");		
		}
		return null;
	}
	
	/**
	 * Holds the single clone of p_Icon inserted into the presentation; null until the first
	 * f_setIcon call with an icon that has images.
	 */
	private ShapeImage v_ClonedIcon;
	
	private void f_setIcon(ShapeRectangle recElement){
		// Nothing is placed when p_Icon is null or holds no images.
		if(this.p_Icon != null && this.p_Icon.getImageCount() > 0){
			if(this.v_ClonedIcon == null){
				// Cloning leaves the caller's p_Icon shape untouched, and the null check makes
				// repeated updates reuse one clone instead of inserting a new one each time.
				this.v_ClonedIcon = this.p_Icon.clone();
				// Inserted at the end of the presentation, so it is drawn after, and thus over,
				// the shapes already there.
				presentation.insert(presentation.size(), this.v_ClonedIcon);
			}
			ShapeImage clonedIcon = this.v_ClonedIcon;
			
			// Position relative to recElement on left side because left aligned
			clonedIcon.setX(recElement.getX()+v_Margin/2.0);
			// The clone sits half a margin, 12, right of the rectangle's x and is centred
			// vertically on the placeholder height, e.g. 54/2 - 25/2 = 14.5.
			clonedIcon.setY(recElement.getHeight()/2.0-(this.im_IconPlaceholder.getHeight()/2.0));
			
			// Set size, constant
			clonedIcon.setWidth(this.im_IconPlaceholder.getWidth());
			// The clone takes the hidden placeholder's size, 25 by 25, whatever size the source
			// image has.
			clonedIcon.setHeight(this.im_IconPlaceholder.getHeight());
		}
	}
	
	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined() {
		// The superclass answer is computed but ignored; this class always reports a public
		// presentation.
		super.isPublicPresentationDefined();
		return true;
	}
	
	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isEmbeddedAgentPresentationVisible(Agent agent){
		// Keeps the click circle visible inside the button's presentation; other agents follow the
		// superclass.
		if(agent == a_ClickedCircle_xjal) return true;
		return super.isEmbeddedAgentPresentationVisible(agent);
	}
	
	/**
	 * Single level holding the button group, the hidden setup frame and the icon placeholder.
	 */
	protected Level level;
	
	/**
	 * Superclass levels followed by level, built once in instantiatePersistentElements_xjal and
	 * returned by getLevels.
	 */
	private Level[] _getLevels_xjal;
	
	@Override
	public Level[] getLevels() {
		return _getLevels_xjal;
	}
	
	@AnyLogicInternalCodegenAPI
	private void _initialize_level_xjal(){
		// Must run after the shapes exist and before level.initialize() in doCreate.
		level.addAll(new LevelElement[]{gr_Button,gr_SetupElements,im_IconPlaceholder});
	}

	
	
	@AnyLogicInternalCodegenAPI
	@Override
	public boolean onShapeClick(int id, int additionalId, double clickX, double clickY){
		// Dispatches on the shape ids declared below: the group runs the click logic, the caption
		// does nothing itself, and other ids go to the superclass.
		switch(id){
			case _gr_Button:{
				ShapeGroup self = gr_Button;
				// clickX and clickY are forwarded so the ripple starts where the user clicked.
				f_OnClick(clickX, clickY);
				return false;
			}
			case _text_Button:{
				ShapeText self = text_Button;
				// The caption returns true without acting, whereas the group returns false after
				// handling the click.
				return true;
			}
		}
		return super.onShapeClick(id, additionalId, clickX, clickY);
	}
	
	
	@AnyLogicInternalCodegenAPI
	private void _rec_Button_SetDynamicParams_xjal(ShapeRoundedRectangle shape){
		// Re-applied on every refresh so the rectangle follows p_State, p_Type and the Settings
		// colours without an explicit update call.
		shape.setHeight(p_Height);
		shape.setLineColor(f_getLineColor());
		shape.setFillColor(f_getFillColor());
	}
	
	@AnyLogicInternalCodegenAPI
	private void _text_Button_SetDynamicParams_xjal(ShapeText shape){
		// Only the colour is refreshed here; the text, font and position change only in
		// f_setButtonText.
		shape.setColor(f_getTextColor());
	}
	
	
	/**
	 * Animation settings for the embedded click circle, handed out by getAnimationSettingsOf.
	 */
	@AnyLogicInternalCodegenAPI
	private static final AgentAnimationSettings _a_ClickedCircle_xjal_animationSettings_xjal = new AgentAnimationSettings(1000L, 1000000000L);
	
	
	/**
	 * Embedded agent that shows the click feedback; created in instantiateBaseStructureThis_xjal
	 * and taken through create, start, finish and destroy together with the button.
	 */
	@AnyLogicInternalAPI
    public NoLib_OvalMorphable a_ClickedCircle_xjal;

	protected NoLib_OvalMorphable instantiate_a_ClickedCircle_xjal_xjal(){
		// The circle is owned by this button and has no population list.
		NoLib_OvalMorphable result = new NoLib_OvalMorphable(this.getEngine(), this, null);
		return result;
	}
	
	@SuppressWarnings("unchecked")
	private void setupParameters_a_ClickedCircle_xjal_xjal(
			NoLib_OvalMorphable self, TableInput table){
		// The circle starts as an invisible silver disc with a gray outline and zero radius until
		// showClick is called.
		self.p_Settings = self._p_Settings_DefaultValue_xjal();
		self.p_FillColor = ColorConstants.silver;
		self.p_LineColor = ColorConstants.gray;
		self.p_RadiusInitial = 0.0;
		self.p_VisibilityInitial = false;
	}
	
	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_a_ClickedCircle_xjal_xjal(
			NoLib_OvalMorphable self, TableInput table){
	}
	
	
	
	@AnyLogicInternalCodegenAPI
	protected final static int
		_a_ClickedCircle_xjal_presentation = 15;
	
	
	
	/**
	 * Ids passed to onShapeClick by the click handlers; each shape needs its own value, and
	 * _SHAPE_NEXT_ID_xjal is the next one not yet taken.
	 */
	@AnyLogicInternalCodegenAPI
	protected final static int
		_rec_Button = 16,
		_text_Button = 17,
		_gr_Button = 18,
		_rec_FrameMain = 19,
		_rec_FrameFunctions = 20,
		_text_Title_Functions = 21,
		_text_FrameHeading = 22,
		_text_Description = 23,
		_rec_FrameVariables = 24,
		_text_Title_Variables = 25,
		_rec_FrameParameters = 26,
		_text_Title_Parameters = 27,
		_rec_FrameAgents = 28,
		_text_Title_Agents = 29,
		_gr_SetupElements = 30,
		_im_Icon = 31,
		_im_IconPlaceholder = 32,
		_SHAPE_NEXT_ID_xjal = 33;
	
	
	
	/**
	 * Embedded object presentations
	 */
	protected com.anylogic.engine.presentation.ShapeEmbeddedObjectPresentation a_ClickedCircle_xjal_presentation;
	
		/**
		 * countours of the button
		 */
		protected com.anylogic.engine.presentation.ShapeRoundedRectangle rec_Button;
		
		/**
		 * text on the button
		 */
		protected com.anylogic.engine.presentation.ShapeText text_Button;
		
		/**
		 * button group
		 */
		protected com.anylogic.engine.presentation.ShapeGroup gr_Button;
		
		/**
		 * Descriptive frame shapes; each is created hidden and grouped in gr_SetupElements.
		 */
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
		
		protected com.anylogic.engine.presentation.ShapeImage im_Icon;
		
		/**
		 * Hidden shape used only as a size template: its width and height set the icon size, the
		 * auto-width increase and the caption shift.
		 */
		protected com.anylogic.engine.presentation.ShapeImage im_IconPlaceholder;
		
			
		
		/**
		 * Initial colours of rec_Button; _rec_Button_SetDynamicParams_xjal replaces both on each
		 * refresh.
		 */
		protected static final java.awt.Color
			_rec_Button_Fill_Color = new java.awt.Color(-12637062, true),
			_rec_Button_Line_Color = new java.awt.Color(-16777178, true);
		
		
		
		/**
		 * _text_Button_Font is only the initial font; f_setButtonText swaps in the Settings button
		 * font.
		 */
		@AnyLogicInternalCodegenAPI
		protected final static java.awt.Font
			_text_Button_Font = new java.awt.Font("Arial", java.awt.Font.PLAIN, 21), 
			_text_Title_Functions_Font = new java.awt.Font("SansSerif", java.awt.Font.BOLD, 16), 
			_text_FrameHeading_Font = new java.awt.Font("SansSerif", java.awt.Font.BOLD, 24), 
			_text_Description_Font = new java.awt.Font("SansSerif", java.awt.Font.ITALIC, 14), 
			_text_Title_Variables_Font = _text_Title_Functions_Font, 
			_text_Title_Parameters_Font = _text_Title_Functions_Font, 
			_text_Title_Agents_Font = _text_Title_Functions_Font;
		
	
	/**
	 * Transient links resolved by setupReferences_xjal and recomputed whenever the owner changes.
	 */
	@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
	public transient Main main;
	
	@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
	public transient Dialog dialog;
	
	/**
	 * Builds nothing itself; the circle, level and shapes come from instantiateBaseStructure_xjal.
	 */
	public Button() {
	}
	
	@Override
	@AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal() {
		// The links to Main and Dialog depend on the owner, so they are recomputed after the
		// superclass handles the change.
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
		// Creates the click circle, then the level and shapes, then the owner links; both the
		// engine constructor and instantiateBaseStructure_xjal run this.
		a_ClickedCircle_xjal = instantiate_a_ClickedCircle_xjal_xjal();
		instantiatePersistentElements_xjal();
		setupReferences_xjal();
	}
	
	
	@AnyLogicInternalCodegenAPI
	private void setupReferences_xjal() {
		
		this.main = this.get_Main();
		this.dialog = this.get_Dialog();
		
	}
	
	@AnyLogicInternalCodegenAPI
	private void instantiatePopulations_xjal() {
		
	}
	
	
    /**
     * Constructor with the owner agent and the owner population.
     */
    public Button(Engine engine, Agent owner, AgentList<? extends Button> ownerPopulation) {
        // After the superclass sets engine, owner and population, this builds the circle, level
        // and shapes.
        super(engine, owner, ownerPopulation);
        instantiateBaseStructureThis_xjal();
    }
    
    @Override
	@AnyLogicInternalCodegenAPI
    public void doCreate() {
      // Creation order: gr_Button is assembled before the level takes it; the circle is
      // parameterized before createAsEmbedded and linked to its presentation only after it has
      // been created.
      super.doCreate();
      instantiatePopulations_xjal();
      setupPlainVariables_Button_xjal();
      _createPersistentElementsAP0_xjal();
      _initialize_level_xjal();
      // The level must hold its elements before it is initialized, and the presentation is then
      // initialized with that level.
      level.initialize();
      presentation.initialize_xjal(false, false, new Object[]{level});
      instantiatePopulations_xjal();
      // Builds the model-elements icon from im_Icon, offset by -10 in x and y.
      icon.initialize_xjal((ModelElementDescriptorUtils[])getElementProperty("dorvivo.Button.icon", "modelElementDescriptors"), false, true, new Object[]{im_Icon});
      icon.setIconOffsets(-10, -10);
      setupParameters_a_ClickedCircle_xjal_xjal(a_ClickedCircle_xjal, null);
      doBeforeCreate_a_ClickedCircle_xjal_xjal(a_ClickedCircle_xjal, null);
      a_ClickedCircle_xjal.createAsEmbedded();
      setupInitialConditions_xjal(Button.class);
      // Runs after createAsEmbedded so the presentation shape receives a created circle.
      _createPersistentElementsBS0_xjal();
    }
	
    @Override
	@AnyLogicInternalCodegenAPI
    public void doStart(){
    	super.doStart();
    	// The embedded circle starts only after the button itself has started.
    	a_ClickedCircle_xjal.startAsEmbedded();
    }

    @Override
	@AnyLogicInternalCodegenAPI
    public void onStartup(){
    	super.onStartup();
    	
    	// Checks come first so invalid parameters are reported before f_UpdateButton switches on
    	// them; layout follows, then registration with the stacking layer and the demo flag.
    	f_SanityCheckSetup();
		f_UpdateButton();
		f_RegisterShape(v_StackingLayer);
		f_RegisterForDemo(v_IsAllowedInDemo);
    	
    }
    
    @Override
	@AnyLogicInternalCodegenAPI
    public void setupPlainVariables_xjal(){
    	super.setupPlainVariables_xjal();
    	setupPlainVariables_Button_xjal();
    }
    
	@AnyLogicInternalCodegenAPI
    private void setupPlainVariables_Button_xjal(){
    	
    }


	
	@AnyLogicInternalCodegenAPI
	public Settings _p_Settings_DefaultValue_xjal(){
		Button self =Button.this;
		// A null default Settings is passed as-is to getSettings by the layout and colour methods.
		return null;
	}
	
	@AnyLogicInternalCodegenAPI
	public OL_Button_CornerStyle _p_Corners_DefaultValue_xjal(){
		Button self =Button.this;
		return 
			OL_Button_CornerStyle.SHARP;
	}
	
	@AnyLogicInternalCodegenAPI
	public boolean _p_FixWidth_DefaultValue_xjal(){
		Button self =Button.this;
		return 
			false;
	}
	
	@AnyLogicInternalCodegenAPI
	public double _p_Height_DefaultValue_xjal(){
		Button self =Button.this;
		// Default size is 240 by 54, matching the rectangle's initial shape.
		return 
			54;
	}
	
	@AnyLogicInternalCodegenAPI
	public ShapeImage _p_Icon_DefaultValue_xjal(){
		Button self =Button.this;
		return null;
	}
	
	@AnyLogicInternalCodegenAPI
	public boolean _p_IsTextColorBlack_DefaultValue_xjal(){
		Button self =Button.this;
		return 
			true;
	}
	
	@AnyLogicInternalCodegenAPI
	public boolean _p_JustifyLeft_DefaultValue_xjal(){
		Button self =Button.this;
		return 
			false;
	}
	
	@AnyLogicInternalCodegenAPI
	public double _p_JustifyLeftCoordinate_DefaultValue_xjal(){
		Button self =Button.this;
		return 
			0.0;
	}
	
	@AnyLogicInternalCodegenAPI
	public String _p_Text_DefaultValue_xjal(){
		Button self =Button.this;
		return 
				"My button"
			;
	}
	
	@AnyLogicInternalCodegenAPI
	public OL_Clickable_Style _p_Type_DefaultValue_xjal(){
		Button self =Button.this;
		return 
			OL_Clickable_Style.CONTAINED;
	}
	
	@AnyLogicInternalCodegenAPI
	public boolean _p_UseSecondaryColor_DefaultValue_xjal(){
		Button self =Button.this;
		return 
			false;
	}
	
	@AnyLogicInternalCodegenAPI
	public double _p_Width_DefaultValue_xjal(){
		Button self =Button.this;
		return 
			240;
	}
	


	// Utils
	
	public Main get_Main(){
		// Looks up Main through the owner: a Banner first, then a Snackbar; null when neither
		// yields one.
		Banner enclosing = get_Banner();
		if(enclosing != null) {
            Main accessor = enclosing.get_Main();
            if(accessor != null)
                return 
	    				accessor;
            
        }
		Snackbar enclosing1 = get_Snackbar();
		if(enclosing1 != null) {
            Main accessor = enclosing1.get_Main();
            if(accessor != null)
                return 
	    				accessor;
            
        }
		return null;
	}
	
	public Page get_Page(){
		Banner enclosing = get_Banner();
		if(enclosing != null) {
            Page accessor = enclosing.get_Page();
            if(accessor != null)
                return 
	    				accessor;
            
        }
		Snackbar enclosing1 = get_Snackbar();
		if(enclosing1 != null) {
            Page accessor = enclosing1.get_Page();
            if(accessor != null)
                return 
	    				accessor;
            
        }
		return null;
	}
	
	public Dialog get_Dialog(){
		Snackbar enclosing = get_Snackbar();
		
		// Dialog is reachable only through a Snackbar owner; the instanceof test also filters out
		// null.
		if(enclosing instanceof Snackbar) {
            Dialog accessor = ((Snackbar)enclosing).get_Dialog();
            if(accessor != null)
                return 
	    				accessor;
            
        }		
		return null;
	}
	
	public Banner get_Banner(){
		// Returns the direct owner when it is a Banner, otherwise null; get_Filter and
		// get_Snackbar follow the same rule for their types.
		Agent enclosing = getOwner();
		
		if(enclosing instanceof Banner) return  
	    			(Banner) enclosing;
	    	
		return null;
	}
	
	public Filter get_Filter(){
		Agent enclosing = getOwner();
		
		if(enclosing instanceof Filter) return  
	    			(Filter) enclosing;
	    	
		return null;
	}
	
	public Snackbar get_Snackbar(){
		Agent enclosing = getOwner();
		
		if(enclosing instanceof Snackbar) return  
	    			(Snackbar) enclosing;
	    	
		return null;
	}

	
	// Embedded objects
	
	/**
		Returns the list of embedded objects to enable their serialization.
	*/
	@Override
	public List<Object> getEmbeddedObjects(){
		// Starts from the superclass list, or a new list when that is null, and appends the click
		// circle so it is serialized with the button.
		List<Object> result = super.getEmbeddedObjects();
		if(result == null)
			result = new LinkedList<>();
		result.add(a_ClickedCircle_xjal);
		return result;
	}
	
	@Override
	@AnyLogicInternalCodegenAPI
	public void onDestroy() {
		// The circle is destroyed before the button; on finish the order is reversed, the button
		// first.
		a_ClickedCircle_xjal.onDestroy();
		super.onDestroy();
	}
	
	@Override
	@AnyLogicInternalCodegenAPI
	public void doFinish() {
		super.doFinish();
		a_ClickedCircle_xjal.doFinish();
	}
	
	/**
	 * typed agent collection
	 */
	@Override
	public AgentList<? extends Button> getPopulation(){
		// Unchecked cast of the inherited population; it holds only when that population is a list
		// of Button agents.
		return (AgentList<? extends Button>) super.getPopulation();
	}
	
	/**
	 * typed agent collection
	 */
	@Override
	public List<? extends Button> agentsInRange(double distance){
		return (List<? extends Button>) super.agentsInRange(distance);
	}
	
	@Override
	@AnyLogicInternalCodegenAPI
	public ShapeTopLevelPresentationGroup getPresentationShape() {
		return presentation;
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public ShapeModelElementsGroup getModelElementsShape() {
		return icon;
	}
	
	
	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = -6293770243230850762L;
	

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsAP0_xjal() {
		// Circle presentation drawn in 2D at x -80 inside gr_Button.
		a_ClickedCircle_xjal_presentation = new ShapeEmbeddedObjectPresentation(this, SHAPE_DRAW_2D, true, -80.0, 0.0, 0.0, 0.0 * (Math.PI / 180.0), false, true, null);
		// The anonymous subclass forwards clicks on any part of the group, rectangle included, to
		// onShapeClick with _gr_Button; rec_Button and text_Button must already exist from
		// _createPersistentElementsBP0_xjal.
		gr_Button = (ShapeGroup) new ShapeGroup(this, SHAPE_DRAW_2D, true, 0.0, 0.0, 0.0, 0.0 * (Math.PI / 180.0), new Object[]{a_ClickedCircle_xjal_presentation, rec_Button, text_Button}) {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -6293770244019707594L;
			@AnyLogicInternalCodegenAPI
			public boolean onClick(double x, double y){
				return Button.this.onShapeClick(_gr_Button,0,x,y);
			}
		};
		// Hidden descriptive frame offset to 650, 250; it is added to the level but never shown by
		// this class.
		gr_SetupElements = new ShapeGroup(this, SHAPE_DRAW_2D, false, 650.0, 250.0, 0.0, 0.0 * (Math.PI / 180.0), new Object[]{rec_FrameMain, rec_FrameFunctions, text_Title_Functions, text_FrameHeading, text_Description, rec_FrameVariables, text_Title_Variables, rec_FrameParameters, text_Title_Parameters, rec_FrameAgents, text_Title_Agents});
		gr_SetupElements.setVisible(false);
	}
	
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0_xjal() {
		// custom shapes
		rec_Button = (ShapeRoundedRectangle) new ShapeRoundedRectangle(true, -120.0, 0.0, 0.0, _rec_Button_Line_Color, _rec_Button_Fill_Color, 240.0, 54.0, 3.0, 1.0, LINE_STYLE_SOLID){
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -6293770243956461470L;
			@Override
			public void updateDynamicProperties(){
				// Dynamic parameters are applied before super so the superclass refresh works with
				// the new colours and height.
				Button.this._rec_Button_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};
		// The placeholder caption and white colour are overwritten by f_setButtonText and the text
		// colour refresh.
		text_Button = (ShapeText) new ShapeText(SHAPE_DRAW_2D, true, 0.0, 16.0, 0.0, 0.0, ColorConstants.white, "TEXT (CAPS)", _text_Button_Font, ALIGNMENT_CENTER){
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -6293770243956461465L;
			@Override
			public void updateDynamicProperties(){
				Button.this._text_Button_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
			@AnyLogicInternalCodegenAPI
			public boolean onClick(double x, double y){
				return Button.this.onShapeClick(_text_Button,0,x,y);
			}
		};
		rec_FrameMain = new ShapeRoundedRectangle(false, -590.0, -180.0, 0.0, ColorConstants.black, ColorConstants.silver, 1210.0, 480.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rec_FrameMain.setVisible(false);
		rec_FrameFunctions = new ShapeRoundedRectangle(false, -580.0, -79.86, 0.0, ColorConstants.black, ColorConstants.lightSkyBlue, 290.0, 369.86, 10.0, 1.0, LINE_STYLE_SOLID);
		rec_FrameFunctions.setVisible(false);
		text_Title_Functions = new ShapeText(SHAPE_DRAW_2D, false, -440.0, -70.0, 0.0, 0.0, ColorConstants.black, "Functions", _text_Title_Functions_Font, ALIGNMENT_CENTER);
		text_Title_Functions.setVisible(false);
		text_FrameHeading = new ShapeText(SHAPE_DRAW_2D, false, 20.0, -170.0, 0.0, 0.0, ColorConstants.black, "Button", _text_FrameHeading_Font, ALIGNMENT_CENTER);
		text_FrameHeading.setVisible(false);
		text_Description = new ShapeText(SHAPE_DRAW_2D, false, -570.0, -130.0, 0.0, 0.0, ColorConstants.black, "A button can be clicked to execute any action via a code field.\nIt has 2 states: \"Enabled\" buttons are clickable and execute action. \"Disabled\" buttons are grayed out and will not execute any action.", _text_Description_Font, ALIGNMENT_LEFT);
		text_Description.setVisible(false);
		rec_FrameVariables = new ShapeRoundedRectangle(false, -280.0, -79.86, 0.0, ColorConstants.black, ColorConstants.lemonChiffon, 290.0, 307.582, 10.0, 1.0, LINE_STYLE_SOLID);
		rec_FrameVariables.setVisible(false);
		text_Title_Variables = new ShapeText(SHAPE_DRAW_2D, false, -140.0, -70.0, 0.0, 0.0, ColorConstants.black, "Variables & constants", _text_Title_Variables_Font, ALIGNMENT_CENTER);
		text_Title_Variables.setVisible(false);
		rec_FrameParameters = new ShapeRoundedRectangle(false, 20.0, -79.86, 0.0, ColorConstants.black, ColorConstants.lightSteelBlue, 290.0, 369.86, 10.0, 1.0, LINE_STYLE_SOLID);
		rec_FrameParameters.setVisible(false);
		text_Title_Parameters = new ShapeText(SHAPE_DRAW_2D, false, 160.0, -70.0, 0.0, 0.0, ColorConstants.black, "Parameters", _text_Title_Parameters_Font, ALIGNMENT_CENTER);
		text_Title_Parameters.setVisible(false);
		rec_FrameAgents = new ShapeRoundedRectangle(false, 320.0, -79.86, 0.0, ColorConstants.black, ColorConstants.darkSalmon, 290.0, 307.582, 10.0, 1.0, LINE_STYLE_SOLID);
		rec_FrameAgents.setVisible(false);
		text_Title_Agents = new ShapeText(SHAPE_DRAW_2D, false, 460.0, -70.0, 0.0, 0.0, ColorConstants.black, "Agents & agent links", _text_Title_Agents_Font, ALIGNMENT_CENTER);
		text_Title_Agents.setVisible(false);
		im_Icon = new ShapeImage(this, SHAPE_DRAW_2D, true, -16.0, -16.0, 0.0, 0.0 * (Math.PI / 180.0), 32.0, 32.0, "/dorvivo/", new String[]{"icon_button_32x32.png"});
		// Hidden 25-by-25 placeholder whose size drives the icon layout; it is never drawn.
		im_IconPlaceholder = new ShapeImage(this, SHAPE_DRAW_2D3D, true, -100.0, 15.0, 0.0, 0.0 * (Math.PI / 180.0), 25.0, 25.0, "/dorvivo/", new String[]{"icon_button_96x96.png"});
		im_IconPlaceholder.setVisible(false);
	}
	
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBS0_xjal() {
		// Links the presentation shape to the created click circle.
		a_ClickedCircle_xjal_presentation.setEmbeddedObject_xjal(a_ClickedCircle_xjal);
		a_ClickedCircle_xjal_presentation.setEmbeddedObject_xjal(a_ClickedCircle_xjal);
	}
	
	private void instantiatePersistentElements_xjal() {
		// Creates the level before the shapes, then caches the combined level array returned by
		// getLevels.
		level = new Level(this, "level", SHAPE_DRAW_2D3D, 0, true, true);
		_getLevels_xjal = (Level[])UtilitiesArray.concatenateArrays(
				super.getLevels(),
				new Level[]{level}
			);
		_createPersistentElementsBP0_xjal();
	}
	
}
