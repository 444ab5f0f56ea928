/*
 * Draws a floating action button: a rounded rectangle holding a symbol and, optionally, an
 * uppercase text label. Its colours follow the button type and state, and a click on the button
 * group runs p_OnClick. Parameters arrive through the constructors, setParameter or the set_
 * methods. Shapes are built on the constructor path, grouped and attached to the level in
 * doCreate, and laid out once in onStartup. Layout order matters because the symbol and label
 * positions are read from rec_FAB.getX() after the rectangle is sized, while colours are
 * re-evaluated on every redraw by the dynamic-property hooks of rec_FAB and text_Label.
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
 * Each instance owns its own shapes; only the parameter-name cache, fonts, colours, element
 * descriptors and scale are static and shared between instances.
 */
public class FloatingActionButton extends NoLib_UIElement {
    /**
     * General settings that apply to this UI element
     */
    @AnyLogicInternalAPI
    public Settings p_Settings;
    /**
     * Symbol to be displayed in centre of frame
     */
    @AnyLogicInternalAPI
    public ShapeImage p_Symbol;
    /*
     * Extended with text FAB
     */
    @AnyLogicInternalAPI
    public boolean p_ExtendedWithText;
    /**
     * Text to be displayed in the label
     */
    @AnyLogicInternalAPI
    public String p_Text;
    /**
     * Type of FAB, can only be contained or outlined
     */
    @AnyLogicInternalAPI
    public OL_Clickable_Style p_Type;
    /**
     * Condition to fix button width, if using text. Use desired width in p_Width.
     */
    @AnyLogicInternalAPI
    public boolean p_FixWidth;
    /**
     * In case p_FixWidth is checked, this will be the width in pixels.
     * */
    @AnyLogicInternalAPI
    public double p_Width;
    private static final double v_WidthLogo = 48;
    /**
     * Stacking layer handed to f_RegisterShape at the end of onStartup.
     */
    private static final OL_StackingLayer v_StackingLayer = OL_StackingLayer.FAB_5;
    /*
     * Internal parameter to set how many pixels between the text limit and the end of the button to trim the text
     */
    private static final double v_MarginText = 28;
    /**
     * Passed to f_RegisterForDemo in onStartup; false for this element.
     */
    public static final boolean v_IsAllowedInDemo = false;

    /**
     * Fixed button height in pixels. It is also the whole width of a symbol-only button, which
     * makes that button a circle given the 40-pixel corner radius of rec_FAB, and the lowest
     * p_Width accepted when p_FixWidth is set.
     */
    private static final double v_Height = 80;

    @AnyLogicInternalCodegenAPI
    public Settings _p_Settings_DefaultValue_xjal() {
        return null;
    }

    /**
     * Returns early when the new value is == to the current one; otherwise stores it, passes the
     * previous value to the change hook, then calls onChange. Every set_ method below follows this
     * same pattern.
     */
    public void set_p_Settings(Settings value) {
        if(value == p_Settings) {
            return;
        }
        Settings oldValue = p_Settings ;
        p_Settings = value;
        onChange_p_Settings_xjal(oldValue);
        onChange();
    }

    /**
     * Passes the current value as the hook's "old" argument, so the hook cannot see a difference
     * between old and new.
     */
    protected void onChange_p_Settings() {
        onChange_p_Settings_xjal(p_Settings);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_Settings_xjal(Settings p_Settings_old) {
        // A change of p_Settings after creation is routed to f_ThrowParamError with the parameter
        // name. All seven parameters of this class do the same, so none of these hooks redo the
        // layout computed in onStartup.
        f_ThrowParamError("p_Settings");
    }
    /**
     * Called from onShapeClick when the button group is clicked while p_State is ENABLED; empty
     * here, so a click has no effect unless this method is overridden.
     */
    @AnyLogicInternalAPI
    public void p_OnClick() {
    }

    @AnyLogicInternalCodegenAPI
    public ShapeImage _p_Symbol_DefaultValue_xjal() {
        return null;
    }

    public void set_p_Symbol(ShapeImage value) {
        if(value == p_Symbol) {
            return;
        }
        ShapeImage oldValue = p_Symbol ;
        p_Symbol = value;
        onChange_p_Symbol_xjal(oldValue);
        onChange();
    }

    protected void onChange_p_Symbol() {
        onChange_p_Symbol_xjal(p_Symbol);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_Symbol_xjal(ShapeImage p_Symbol_old) {
        f_ThrowParamError("p_Symbol");
    }
    /**
     * Returns ENABLED in this class, so the DISABLED branches of the three colour functions are
     * reached only if this method is overridden.
     */
    @AnyLogicInternalAPI
    public OL_Element_State p_State() {
        return OL_Element_State.ENABLED;
    }

    @AnyLogicInternalCodegenAPI
    public boolean _p_ExtendedWithText_DefaultValue_xjal() {
        return false;
    }

    public void set_p_ExtendedWithText(boolean value) {
        if(value == p_ExtendedWithText) {
            return;
        }
        boolean oldValue = p_ExtendedWithText ;
        p_ExtendedWithText = value;
        onChange_p_ExtendedWithText_xjal(oldValue);
        onChange();
    }

    protected void onChange_p_ExtendedWithText() {
        onChange_p_ExtendedWithText_xjal(p_ExtendedWithText);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_ExtendedWithText_xjal(boolean p_ExtendedWithText_old) {
        f_ThrowParamError("p_ExtendedWithText");
    }

    @AnyLogicInternalCodegenAPI
    public String _p_Text_DefaultValue_xjal() {
        // Default label text; it is uppercased before measuring and drawing, so the case of p_Text
        // does not change what is shown.
        return "CREATE";
    }

    public void set_p_Text(String value) {
        // Compares by reference, so an equal but distinct String object still counts as a change
        // and reaches the hook.
        if(value == p_Text) {
            return;
        }
        String oldValue = p_Text ;
        p_Text = value;
        onChange_p_Text_xjal(oldValue);
        onChange();
    }

    protected void onChange_p_Text() {
        onChange_p_Text_xjal(p_Text);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_Text_xjal(String p_Text_old) {
        f_ThrowParamError("p_Text");
    }

    @AnyLogicInternalCodegenAPI
    public OL_Clickable_Style _p_Type_DefaultValue_xjal() {
        // CONTAINED by default; OUTLINED is the other accepted type, and TEXT_ONLY is reported by
        // f_SanityCheckSetup.
        return OL_Clickable_Style.CONTAINED;
    }

    public void set_p_Type(OL_Clickable_Style value) {
        if(value == p_Type) {
            return;
        }
        OL_Clickable_Style oldValue = p_Type ;
        p_Type = value;
        onChange_p_Type_xjal(oldValue);
        onChange();
    }

    protected void onChange_p_Type() {
        onChange_p_Type_xjal(p_Type);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_Type_xjal(OL_Clickable_Style p_Type_old) {
        f_ThrowParamError("p_Type");
    }

    @AnyLogicInternalCodegenAPI
    public boolean _p_FixWidth_DefaultValue_xjal() {
        return false;
    }

    public void set_p_FixWidth(boolean value) {
        if(value == p_FixWidth) {
            return;
        }
        boolean oldValue = p_FixWidth ;
        p_FixWidth = value;
        onChange_p_FixWidth_xjal(oldValue);
        onChange();
    }

    protected void onChange_p_FixWidth() {
        onChange_p_FixWidth_xjal(p_FixWidth);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_FixWidth_xjal(boolean p_FixWidth_old) {
        f_ThrowParamError("p_FixWidth");
    }

    @AnyLogicInternalCodegenAPI
    public double _p_Width_DefaultValue_xjal() {
        // Default fixed width of 200 pixels; only read when p_FixWidth is true.
        return 200;
    }

    public void set_p_Width(double value) {
        if(value == p_Width) {
            return;
        }
        double oldValue = p_Width ;
        p_Width = value;
        onChange_p_Width_xjal(oldValue);
        onChange();
    }

    protected void onChange_p_Width() {
        onChange_p_Width_xjal(p_Width);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_Width_xjal(double p_Width_old) {
        f_ThrowParamError("p_Width");
    }

    public void setParametersToDefaultValues()
    {
        // The superclass resets its own parameters first; the fields here are then assigned
        // directly, so no change hooks or onChange run. With these defaults p_Symbol is null,
        // which f_SanityCheckSetup reports at startup.
        super.setParametersToDefaultValues();
        p_Settings = _p_Settings_DefaultValue_xjal();
        p_Symbol = _p_Symbol_DefaultValue_xjal();
        p_ExtendedWithText = _p_ExtendedWithText_DefaultValue_xjal();
        p_Text = _p_Text_DefaultValue_xjal();
        p_Type = _p_Type_DefaultValue_xjal();
        p_FixWidth = _p_FixWidth_DefaultValue_xjal();
        p_Width = _p_Width_DefaultValue_xjal();
    }

    /**
     * With callOnChange the matching set_ method runs, including its hook and onChange; otherwise
     * the field is assigned directly. Boolean parameters are cast to Boolean, so a null value
     * fails when unboxed. p_Width accepts any Number, e.g. Integer 250 becomes 250.0. Unknown
     * names are passed to the superclass.
     */
    public boolean setParameter(String parameter, Object value, boolean callOnChange)
    {
        switch(parameter) {
            case "p_Settings": if(callOnChange) set_p_Settings((Settings) value); else p_Settings = (Settings) value; return true;
            case "p_Symbol": if(callOnChange) set_p_Symbol((ShapeImage) value); else p_Symbol = (ShapeImage) value; return true;
            case "p_ExtendedWithText": if(callOnChange) set_p_ExtendedWithText((Boolean) value); else p_ExtendedWithText = (Boolean) value; return true;
            case "p_Text": if(callOnChange) set_p_Text((String) value); else p_Text = (String) value; return true;
            case "p_Type": if(callOnChange) set_p_Type((OL_Clickable_Style) value); else p_Type = (OL_Clickable_Style) value; return true;
            case "p_FixWidth": if(callOnChange) set_p_FixWidth((Boolean) value); else p_FixWidth = (Boolean) value; return true;
            case "p_Width": if(callOnChange) set_p_Width(((Number) value).doubleValue()); else p_Width = ((Number) value).doubleValue(); return true;
        }
        return super.setParameter(parameter, value, callOnChange);
    }

    @SuppressWarnings({"unchecked"})
    public <T> T getParameter(String parameter)
    {
        // Primitive fields are boxed to Boolean or Double before the unchecked cast to T, so a
        // caller expecting another type gets a ClassCastException where the result is assigned.
        // Unknown names fall through to the superclass.
        switch(parameter) {
            case "p_Settings": return (T)(p_Settings);
            case "p_Symbol": return (T)(p_Symbol);
            case "p_ExtendedWithText": return (T)((Boolean)(Object)(p_ExtendedWithText));
            case "p_Text": return (T)(p_Text);
            case "p_Type": return (T)(p_Type);
            case "p_FixWidth": return (T)((Boolean)(Object)(p_FixWidth));
            case "p_Width": return (T)((Double)(Object)(p_Width));
        }
        return super.getParameter(parameter);
    }


    /**
     * Cache shared by all instances, filled on the first call to getParameterNames and reused
     * afterwards.
     */
    private static String[] parameterNames; 
    public String[] getParameterNames() 
    { 
        // Built once: the superclass names come first, followed by this class's seven names in
        // declaration order.
        if (parameterNames == null)
        {
            List<String> parameterNamesList = new ArrayList<>(Arrays.asList(super.getParameterNames()));
            parameterNamesList.add("p_Settings");
            parameterNamesList.add("p_Symbol");
            parameterNamesList.add("p_ExtendedWithText");
            parameterNamesList.add("p_Text");
            parameterNamesList.add("p_Type");
            parameterNamesList.add("p_FixWidth");
            parameterNamesList.add("p_Width");
 
            parameterNames = parameterNamesList.toArray(new String[parameterNamesList.size()]);
        }
        return parameterNames;
    } 

    /**
     * Reads the live rectangle width: 80 from construction until onStartup resizes it, then the
     * value computed by f_getWidthRectangle.
     */
    public double getWidthFAB() {
        return rec_FAB.getWidth();
    }

    /*Verify the setup parameters are valid*/
    private void f_SanityCheckSetup(){
        // Runs before layout in onStartup, because f_setSymbol calls p_Symbol.clone() and the text
        // functions call p_Text.toUpperCase().
        if (p_Symbol == null) {
            error("Unexpected symbol choice for FloatingASctionButton "+getName()+", make sure you choose a valid image from your model.");
        }
        // Text is only required for the extended form; an empty string is treated the same as
        // null.
        if (p_ExtendedWithText && (p_Text==null||p_Text.equals(""))) {
            error("Unexpected label text for FloatingASctionButton "+getName()+", make sure you choose a valid text to be displayed.");
        }
        // A fixed width below the 80-pixel height is reported, e.g. p_Width 60 with p_FixWidth
        // true.
        if (p_FixWidth && p_Width<v_Height) {
            error("Width is too small for FAB "+getName()+", make sure it is at least "+v_Height+" pixels");
        }
        // The colour functions define colours only for CONTAINED and OUTLINED, so null and
        // TEXT_ONLY are reported here.
        if(p_Type==null||p_Type.equals(OL_Clickable_Style.TEXT_ONLY)) {
            error("Unexpected FAB type "+p_Type+" set in FAB "+getName()+". Only CONTAINED and OUTLINED allowed.");
        }

    }

    /**
     * Shows a copy of p_Symbol that takes its y position and its size from the hidden template
     * im_Symbol (72 by 72 at y -36). With text, the copy sits 14 pixels inside the left edge of
     * rec_FAB, so rec_FAB must already be sized and placed; without text it is centred on x 0.
     */
    private void f_setSymbol(boolean showText, double textWidth) {
        ShapeImage clonedImage = p_Symbol.clone();
        clonedImage.setY(im_Symbol.getY());
        clonedImage.setWidth(im_Symbol.getWidth());
        clonedImage.setHeight(im_Symbol.getHeight());

        // E.g. a rectangle 228 wide sits at x -114, which puts the symbol at -100; without text
        // the symbol x is 0 - 72/2 = -36.
        if (showText) {
            double xPosSymbol = rec_FAB.getX()+14;
            clonedImage.setX(xPosSymbol);
        } else {
            clonedImage.setX(0-im_Symbol.getWidth()/2);
        }

        // The copy is appended to the top-level presentation rather than to gr_FAB; gr_FAB sits at
        // 0,0, so the coordinates line up. Each call appends one more copy.
        presentation.insert(presentation.size(), clonedImage);
    }

    /**
     * Shows the rectangle, sets its width and centres it on x 0; its height of 80 is enforced on
     * each redraw by _rec_FAB_SetDynamicParams_xjal.
     */
    private void f_setRectangle(double textWidth) {
        rec_FAB.setVisible(true); ///This will ALWAYS be visible
        rec_FAB.setWidth(f_getWidthRectangle(textWidth));
        // E.g. width 80 gives x -40, the position the rectangle was built with; width 228 gives
        // -114.
        rec_FAB.setX(0-rec_FAB.getWidth()/2);

    }

    /*Computes the text label where it should finally go*/
    private void f_setTextLabel(String textToShow, Font font){
        // Replaces the placeholder text and the Arial 34 font set at construction with the trimmed
        // text and the settings' Heading4 font.
        text_Label.setVisible(true);
        text_Label.setText(textToShow);
        text_Label.setFont(font);

        // The label starts after a 14-pixel gap, the 72-pixel symbol and another 14 pixels: with
        // rec_FAB at x -114 that gives -114 + 14 + 72 + 14 = -14.
        double posX = rec_FAB.getX()+14+im_Symbol.getWidth()+14;
        text_Label.setX(posX);

    }

    /*returns the width of the rectangle given the text to show and the symbol*/
    private double f_getWidthRectangle(double textWidth) {
        // The extended width is the text width plus a 28-pixel margin on each side plus the symbol
        // width, e.g. text 100 wide gives 100 + 28 + 28 + 72 = 228.
        if (p_ExtendedWithText) {
            double minWidthRequired = textWidth + v_MarginText + v_MarginText + im_Symbol.getWidth();

            // When called from f_SetVisuals with p_FixWidth set, textWidth is already p_Width
            // minus 128, or the width of "..." if that is larger. So p_Width 200 gives textWidth
            // 72, minWidthRequired 200 and a result of 200, and the result exceeds p_Width only
            // when p_Width is too small to hold the ellipsis.
            if (p_FixWidth) {
                // Use the larger of the specified width or the minimum width required
                return Math.max(p_Width, minWidthRequired);
            } else {
                // Use the minimum width required
                return minWidthRequired;
            }
        } else {
            // Without text, the width of the FAB should be the same as its height.
            return getHeightFAB();
        }
    }

    /*Call which sets visuals*/
    private void f_SetVisuals() {
        // One font is used both to measure and to draw the label, so the measured and drawn widths
        // agree.
        Font fontToUse = getSettings(p_Settings).getFont_Heading4();
        double textWidth = f_getTextWidth(fontToUse);
        String textToShow = f_getTextToShow(textWidth, fontToUse);
        // The order is required: the rectangle must be sized and centred before f_setSymbol and
        // f_setTextLabel read rec_FAB.getX().
        f_setRectangle(textWidth);

        f_setSymbol(p_ExtendedWithText, textWidth);

        if (p_ExtendedWithText) f_setTextLabel(textToShow, fontToUse);
    }

    /*Gets the maximum width available for the text, in pixels*/
    private double f_getTextWidth(Font font){
        // With a fixed width the label may use p_Width less both margins and the symbol, e.g. 200
        // - 28 - 28 - 72 = 72, but never less than the width of "...". Without a fixed width it
        // returns the measured width of the uppercased text, so that text is not shortened.
        if (p_ExtendedWithText) {
            if (p_FixWidth) {
                double widthForText = p_Width - v_MarginText - v_MarginText - im_Symbol.getWidth();
                double widthEllipsisOnly = TextFormatter.getStringWidth("...", font);
                return Math.max(widthForText, widthEllipsisOnly);
            } else {
                return TextFormatter.getStringWidth(p_Text.toUpperCase(), font);
            }
        } else {
            // Zero for a symbol-only button; f_getWidthRectangle does not read textWidth in that
            // case.
            return 0;
        }
    }

    /*Trims the text if it is longer than the space available
     * */
    private String f_getTextToShow(double textWidthAvailable, Font font){
        if (p_ExtendedWithText) {
            // Uppercased before trimming so it matches the string measured in f_getTextWidth.
            String actualTextToShow = p_Text.toUpperCase();
            actualTextToShow = TextFormatter.trimString(actualTextToShow, textWidthAvailable, 1, font);
            return actualTextToShow;
        }
        // Empty for a symbol-only button; f_SetVisuals then leaves the label hidden.
        return "";
    }

    /**
     * Static, so the button height can be read without an instance.
     */
    public static double getHeightFAB(){
        return v_Height;
    }

    /**
     * Chooses the fill by state, then by type. Enabled CONTAINED uses the settings' secondary
     * colour and enabled OUTLINED uses white; disabled buttons use silver or light grey. Any other
     * combination calls error and then falls through to return null.
     */
    private java.awt.Color f_getFillColor() {
        switch (p_State()) {
            case ENABLED:
                switch (p_Type) {
                    case CONTAINED:
                        return getSettings(p_Settings).getColorSecondary();
                    case OUTLINED:
                        return ColorConstants.white;
                    default:
                        error("Unexpected p_Type="+p_Type+" in FAB.f_getFillColor named "+getName()+".");
                }
                break;
            case DISABLED:
                switch (p_Type) {
                    case CONTAINED:
                        return ColorConstants.silver;
                    case OUTLINED:
                        return ColorConstants.lightGrey;
                    default:
                        error("Unexpected p_Type="+p_Type+" in FAB.f_getFillColor named "+getName()+".");
                }
                break;
            default:
                error("Unexpected OL_ElementState " + p_State() + " in FAB.f_getFillColor named " + getName());
        }
        return null;
    }

    /**
     * Enabled CONTAINED gets a border in the dark secondary colour and enabled OUTLINED a border
     * in the secondary colour; disabled buttons use dim gray or gray. Other combinations call
     * error and then reach return null.
     */
    private java.awt.Color f_getLineColor() {
        switch (p_State()) {
            case ENABLED:
                switch (p_Type) {
                    case CONTAINED:
                        return getSettings(p_Settings).getColorSecondaryDark();
                    case OUTLINED:
                        return getSettings(p_Settings).getColorSecondary();
                    default:
                        error("Unexpected p_Type="+p_Type+" in FAB.f_getLineColor named "+getName()+".");
                }
                break;
            case DISABLED:
                switch (p_Type) {
                    case CONTAINED:
                        return ColorConstants.dimGray;
                    case OUTLINED:
                        return ColorConstants.gray;
                    default:
                        error("Unexpected p_Type="+p_Type+" in FAB.f_getLineColor named "+getName()+".");
                }
                break;
            default:
                error("Unexpected OL_ElementState " + p_State() + " in FAB.f_getLineColor named " + getName());
        }
        return null;
    }

    /**
     * Contained buttons get white text on the secondary fill, while outlined buttons get
     * secondary-coloured text on white. Called on every label redraw through
     * _text_Label_SetDynamicParams_xjal.
     */
    private java.awt.Color f_getTextColor() {
        switch (p_State()) {
            case ENABLED:
                switch (p_Type) {
                    case CONTAINED:
                        return ColorConstants.white;
                    case OUTLINED:
                        return getSettings(p_Settings).getColorSecondary();
                    default:
                        error("Unexpected p_Type="+p_Type+" in FAB.f_getTextColor named "+getName()+". Expects OL_Cickable_Style.");
                }
                break;
            case DISABLED:
                switch (p_Type) {
                    case CONTAINED:
                        return ColorConstants.dimGray;
                    case OUTLINED:
                        return ColorConstants.gray;
                    default:
                        error("Unexpected p_Type="+p_Type+" in FAB.f_getTextColor named "+getName()+". Expects from OL_Cickable_Style.");
                }
                break;
            default:
                error("Unexpected OL_ElementState " + p_State() + " in FAB.f_getTextColor named " + getName());
        }
        return null;
    }

    ///METHOD TO SETUP SCALE
    @AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
    public static final Scale scale = new Scale(10);


    /**
     * Returns the static scale, the same object for every instance.
     */
    public Scale getScale()
    {
      return scale;
    }


  @AnyLogicInternalCodegenAPI
    private static final long serialVersionUID = 47441513046268432L;


  
  /**
   * Transient, so it is not written with the agent; setupReferences_xjal fills it from the owner,
   * and it is null when the owner is not a Main.
   */
  @AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
  public transient Main main;


  @Override
  @AnyLogicInternalCodegenAPI
  public boolean isPublicPresentationDefined()
  {
      // The superclass result is ignored; this method always returns true.
      super.isPublicPresentationDefined();
      return true;
  }



  @Override
  @AnyLogicInternalCodegenAPI
  public boolean isEmbeddedAgentPresentationVisible(Agent _a)
  {
    return super.isEmbeddedAgentPresentationVisible(_a);
  }




    ///SETUP VISUALS
  
  /**
     * Number of statecharts instantiated by this agent.
     */
    @AnyLogicInternalCodegenAPI
    protected static final int _STATECHART_COUNT_xjal = 0;

  
  /** Level on which the UI element is rendered */
  protected Level level;




  /**
   * The frame and title shapes belong to gr_SetupElements and stay hidden. im_Symbol is a hidden
   * template whose size and position f_setSymbol copies. rec_FAB, text_Label and gr_FAB make up
   * the button, and im_Icon fills the icon group.
   */
  protected        ShapeRoundedRectangle rec_FrameMain;
  protected        ShapeRoundedRectangle rec_FrameFunctions;
  protected        ShapeText text_Title_Functions;
  protected        ShapeText text_Frame_Heading;
  protected        ShapeText text_Description;
  protected        ShapeRoundedRectangle rec_FrameVariables;
  protected        ShapeText text_Title_Variables;
  protected        ShapeRoundedRectangle rec_FrameParameters;
  protected        ShapeText text_Title_Parameters;
  protected        ShapeRoundedRectangle rec_FrameAgents;
  protected        ShapeText text_Title_Agents;
  protected        ShapeGroup gr_SetupElements;
  protected        ShapeImage im_Symbol;
  protected        ShapeRoundedRectangle rec_FAB;
  protected        ShapeText text_Label;
  protected        ShapeGroup gr_FAB;
  protected        ShapeImage im_Icon;

    /**
     * Id of the next shape in this presentation.
     */
    @AnyLogicInternalCodegenAPI
    protected static final int _SHAPE_NEXT_ID_xjal = 32;


  /**
   * Levels of this agent: the superclass levels followed by level, assembled in
   * instantiatePersistentElements_xjal.
   */
  private Level[] levels;

  @Override
  public Level[] getLevels() {
    return levels;
  }

  @AnyLogicInternalCodegenAPI
  private void _initialize_level_xjal() {
    // Both groups must already exist, so this runs in doCreate after
    // _createPersistentElementsAP0_xjal.
    level.addAll(new LevelElement[] {gr_SetupElements, gr_FAB});
    }


  





  @AnyLogicInternalCodegenAPI
      private void _createPersistentElementsBP0_xjal() {
        // Builds each individual shape on the constructor path; the groups created later in
        // _createPersistentElementsAP0_xjal reference these objects, so this must run first.
        rec_FrameMain = new ShapeRoundedRectangle(false, -590.0, -180.0, 0.0, ColorConstants.black, ColorConstants.silver, 1260.0, 470.0, 10.0, 1.0, LINE_STYLE_SOLID);
        rec_FrameMain.setVisible(false);

        rec_FrameFunctions = new ShapeRoundedRectangle(false, -580.0, -80.0, 0.0, ColorConstants.black, ColorConstants.lightSkyBlue, 290.0, 360.0, 10.0, 1.0, LINE_STYLE_SOLID);
        rec_FrameFunctions.setVisible(false);

        text_Title_Functions = new ShapeText(SHAPE_DRAW_2D, false, -440.0, -70.0, 0.0, 0.0, ColorConstants.black, "Functions", _text_Title_Functions_Font, ALIGNMENT_CENTER);
        text_Title_Functions.setVisible(false);

        text_Frame_Heading = new ShapeText(SHAPE_DRAW_2D, false, 40.0, -170.0, 0.0, 0.0, ColorConstants.black, "Floating Action Button (FAB)", _text_Frame_Heading_Font, ALIGNMENT_CENTER);
        text_Frame_Heading.setVisible(false);

        text_Description = new ShapeText(SHAPE_DRAW_2D, false, -570.0, -130.0, 0.0, 0.0, ColorConstants.black, "A floating action button (FAB) is used to show the primary action on a screen and execute it on click.\nIt floats above all other UI elements (except sheets pulled up).", _text_Description_Font, ALIGNMENT_LEFT);
        text_Description.setVisible(false);

        rec_FrameVariables = new ShapeRoundedRectangle(false, -280.0, -80.0, 0.0, ColorConstants.black, ColorConstants.lemonChiffon, 290.0, 250.0, 10.0, 1.0, LINE_STYLE_SOLID);
        rec_FrameVariables.setVisible(false);

        text_Title_Variables = new ShapeText(SHAPE_DRAW_2D, false, -140.0, -70.0, 0.0, 0.0, ColorConstants.black, "Variables & constants", _text_Title_Variables_Font, ALIGNMENT_CENTER);
        text_Title_Variables.setVisible(false);

        rec_FrameParameters = new ShapeRoundedRectangle(false, 20.0, -80.0, 0.0, ColorConstants.black, ColorConstants.lightSteelBlue, 290.0, 360.0, 10.0, 1.0, LINE_STYLE_SOLID);
        rec_FrameParameters.setVisible(false);

        text_Title_Parameters = new ShapeText(SHAPE_DRAW_2D, false, 160.0, -70.0, 0.0, 0.0, ColorConstants.black, "Parameters", _text_Title_Parameters_Font, ALIGNMENT_CENTER);
        text_Title_Parameters.setVisible(false);

        rec_FrameAgents = new ShapeRoundedRectangle(false, 320.0, -80.0, 0.0, ColorConstants.black, ColorConstants.darkSalmon, 290.0, 250.0, 10.0, 1.0, LINE_STYLE_SOLID);
        rec_FrameAgents.setVisible(false);

        text_Title_Agents = new ShapeText(SHAPE_DRAW_2D, false, 460.0, -70.0, 0.0, 0.0, ColorConstants.black, "Agents & agent links", _text_Title_Agents_Font, ALIGNMENT_CENTER);
        text_Title_Agents.setVisible(false);

        // Template only: it stays hidden, and its 72 by 72 size and y offset of -36 are copied to
        // the visible clone of p_Symbol.
        im_Symbol = new ShapeImage(this, SHAPE_DRAW_2D3D, false, -36.0, -36.0, 0.0, 0.0, 72.0, 72.0,  "/dorvivo/", new String[0]);
        im_Symbol.setVisible(false);

        // Built as an 80 by 80 square with corner radius 40 centred on 0,0, which draws a circle.
        // When f_setRectangle widens it, the radius stays 40 and the ends remain rounded. It stays
        // hidden until f_setRectangle shows it.
        rec_FAB = new ShapeRoundedRectangle(true, -40.0, -40.0, 0.0, _rec_FAB_Line_Color, _rec_FAB_Fill_Color, 80.0, 80.0, 40.0, 2.0, LINE_STYLE_SOLID) {
        @AnyLogicInternalCodegenAPI
    		private static final long serialVersionUID = 47441517344644624L;
          
          @Override
          public void updateDynamicProperties() {
          
            // Refreshes the height and colours before each redraw, so the rectangle follows
            // p_State and p_Type.
            FloatingActionButton.this._rec_FAB_SetDynamicParams_xjal(this);

            super.updateDynamicProperties();
          }
          
          };
          rec_FAB.setVisible(false);

        // The placeholder "FAB" and the Arial 34 font are replaced in f_setTextLabel; for a
        // symbol-only button the label stays hidden.
        text_Label = new ShapeText(SHAPE_DRAW_2D, true, -32.0, -20.0, 0.0, 0.0, ColorConstants.white, "FAB", _text_Label_Font, ALIGNMENT_LEFT) {
        @AnyLogicInternalCodegenAPI
    		private static final long serialVersionUID = 47441517344377425L;
          
          @Override
          public void updateDynamicProperties() {
          
            FloatingActionButton.this._text_Label_SetDynamicParams_xjal(this);

            super.updateDynamicProperties();
          }

          @AnyLogicInternalCodegenAPI
          public boolean onClick(double clickx, double clicky) {
            // Routes label clicks to onShapeClick with the id _text_Label.
            return FloatingActionButton.this.onShapeClick(29, 0, clickx, clicky);
          }
          };
          text_Label.setVisible(false);

        // Icon image from the dorvivo resource folder; doCreate places it in the icon group.
        im_Icon = new ShapeImage(this, SHAPE_DRAW_2D, true, -16.0, -16.0, 0.0, 0.0, 32.0, 32.0,  "/dorvivo/", new String[]{"icon_fab_32x32.png"});
      }


  @AnyLogicInternalCodegenAPI
      private void _createPersistentElementsAP0_xjal() {
        // Hidden group at 630,400 holding the frames and titles; it is added to the level, but
        // nothing in this class makes it visible.
        gr_SetupElements = new ShapeGroup(this, SHAPE_DRAW_2D, false, 630.0, 400.0, 0.0, 0.0, new Object[] {rec_FrameMain, rec_FrameFunctions, text_Title_Functions, text_Frame_Heading, text_Description, rec_FrameVariables, text_Title_Variables, rec_FrameParameters, text_Title_Parameters, rec_FrameAgents, text_Title_Agents});
        gr_SetupElements.setVisible(false);

        // Button group at the origin containing the template symbol, the rectangle and the label.
        // A click on it goes to onShapeClick with the id _gr_FAB, which calls p_OnClick when the
        // button is enabled.
        gr_FAB = new ShapeGroup(this, SHAPE_DRAW_2D3D, true, 0.0, 0.0, 0.0, 0.0, new Object[] {im_Symbol, rec_FAB, text_Label}) {
        @AnyLogicInternalCodegenAPI
    		private static final long serialVersionUID = 47441514405207808L;

        @AnyLogicInternalCodegenAPI
        public boolean onClick(double clickx, double clicky) {
          return FloatingActionButton.this.onShapeClick(30, 0, clickx, clicky);
        }
        };
      }

  @AnyLogicInternalCodegenAPI
      private void _createPersistentElementsBS0_xjal() {        
          
      }

  private void instantiatePersistentElements_xjal() {
    // The level is created before the shapes, and getLevels then lists the inherited levels first
    // and this level last.
    level = new Level(this, "level",
      SHAPE_DRAW_2D3D, 0, true, true
      );

    levels = (Level[]) UtilitiesArray.concatenateArrays(super.getLevels(), 
      new Level[] {
        level
    });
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
     * Builds the shapes and the main reference right away; the groups, level contents and
     * presentation wait for doCreate.
     */
    public FloatingActionButton(Engine engine, Agent owner, AgentList<? extends FloatingActionButton> ownerPopulation) {
        super(engine, owner, ownerPopulation);

        instantiateBaseStructureThis_xjal();
    }

  @Override
  @AnyLogicInternalCodegenAPI
  public void onOwnerChanged_xjal() {
    // Refreshes main, because get_Main depends on the current owner.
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
    main = get_Main();
  
  }

  public FloatingActionButton() {
  }

   public FloatingActionButton(Settings p_Settings, ShapeImage p_Symbol, boolean p_ExtendedWithText, String p_Text, OL_Clickable_Style p_Type, boolean p_FixWidth, double p_Width) {
   // Marks the parameters as supplied and assigns them directly, so no change hooks or onChange
   // run.
   markParametersAreSet();
    this.p_Settings = p_Settings;
    this.p_Symbol = p_Symbol;
    this.p_ExtendedWithText = p_ExtendedWithText;
    this.p_Text = p_Text;
    this.p_Type = p_Type;
    this.p_FixWidth = p_FixWidth;
    this.p_Width = p_Width;
  }


  @Override
  @AnyLogicInternalCodegenAPI
  public void doCreate() {
      // The order matters: the groups are built from shapes that already exist, then added to the
      // level. The level is initialised and placed in the presentation, and the icon group is
      // given im_Icon with offsets -10,-10.
      super.doCreate();

    setupPlainVariables_FloatingActionButton_xjal();
	_createPersistentElementsAP0_xjal();
  _initialize_level_xjal();
  level.initialize();
  presentation.initialize_xjal(false, false, new Object[] {
    level
  });
  icon.initialize_xjal((ModelElementDescriptorUtils[]) getElementProperty("dorvivo.FloatingActionButton.icon", "modelElementDescriptors"), false, true,
  	new Object[] {
	im_Icon
  });
  icon.setIconOffsets(-10.0, -10.0);
	setupInitialConditions_xjal(FloatingActionButton.class);
      _createPersistentElementsBS0_xjal();
  }



  @Override
  @AnyLogicInternalCodegenAPI
  public void doStart() {
    super.doStart();
  }


    /**
     * Fonts shared by all instances; the Variables, Parameters and Agents titles reuse the
     * Functions title font object.
     */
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
    @AnyLogicInternalCodegenAPI
    protected static final Font _text_Label_Font = new Font("Arial", Font.PLAIN, 34);

    /**
     * Starting colours of rec_FAB; _rec_FAB_SetDynamicParams_xjal replaces them on each redraw.
     */
    protected static final java.awt.Color _rec_FAB_Fill_Color = new Color(-7732470, true);
    protected static final java.awt.Color _rec_FAB_Line_Color = new Color(-11075584, true);

  /**
   * Shape ids compared in onShapeClick, numbered 15 to 31 in shape order, with _SHAPE_NEXT_ID_xjal
   * one past the last.
   */
  @AnyLogicInternalCodegenAPI
    protected static final int _rec_FrameMain = 15;
    @AnyLogicInternalCodegenAPI
    protected static final int _rec_FrameFunctions = 16;
    @AnyLogicInternalCodegenAPI
    protected static final int _text_Title_Functions = 17;
    @AnyLogicInternalCodegenAPI
    protected static final int _text_Frame_Heading = 18;
    @AnyLogicInternalCodegenAPI
    protected static final int _text_Description = 19;
    @AnyLogicInternalCodegenAPI
    protected static final int _rec_FrameVariables = 20;
    @AnyLogicInternalCodegenAPI
    protected static final int _text_Title_Variables = 21;
    @AnyLogicInternalCodegenAPI
    protected static final int _rec_FrameParameters = 22;
    @AnyLogicInternalCodegenAPI
    protected static final int _text_Title_Parameters = 23;
    @AnyLogicInternalCodegenAPI
    protected static final int _rec_FrameAgents = 24;
    @AnyLogicInternalCodegenAPI
    protected static final int _text_Title_Agents = 25;
    @AnyLogicInternalCodegenAPI
    protected static final int _gr_SetupElements = 26;
    @AnyLogicInternalCodegenAPI
    protected static final int _im_Symbol = 27;
    @AnyLogicInternalCodegenAPI
    protected static final int _rec_FAB = 28;
    @AnyLogicInternalCodegenAPI
    protected static final int _text_Label = 29;
    @AnyLogicInternalCodegenAPI
    protected static final int _gr_FAB = 30;
    @AnyLogicInternalCodegenAPI
    protected static final int _im_Icon = 31;



  @Override
  @AnyLogicInternalCodegenAPI
  public void onStartup() {
    super.onStartup();
    // Validation comes before layout because f_SetVisuals dereferences p_Symbol and p_Text. The
    // button then registers with stacking layer FAB_5 and with the demo flag false.
    f_SanityCheckSetup();

    ///SETVISUALS: Sets the symbol, text and button in the correct orientation and place
    f_SetVisuals();


    
    f_RegisterShape(v_StackingLayer);
    f_RegisterForDemo(v_IsAllowedInDemo);
  }



  @Override
  @AnyLogicInternalCodegenAPI
  public void setupPlainVariables_xjal() {
    super.setupPlainVariables_xjal();

    setupPlainVariables_FloatingActionButton_xjal();
  }

  @AnyLogicInternalCodegenAPI
  private void setupPlainVariables_FloatingActionButton_xjal() {
  
  }

  @AnyLogicInternalCodegenAPI
  private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(FloatingActionButton.class);

  @Override
  @AnyLogicInternalCodegenAPI
  public Map<String, IElementDescriptor> getElementDesciptors()
  {
    return elementDesciptors_xjal;
  }





  /**
   * Returns the owner only when it is a Main; any other owner, or none, yields null.
   */
  public Main get_Main(){

    Agent owner = getOwner();

    if (owner instanceof Main) {
      return (Main) owner;
    }

    return null;
  }

    @Override
  @SuppressWarnings({"unchecked"})
  public AgentList<? extends FloatingActionButton> getPopulation() {
    return (AgentList <? extends FloatingActionButton >) super.getPopulation();
  }

  @Override
  @SuppressWarnings({"unchecked"})
  public List<? extends FloatingActionButton> agentsInRange(double distance) {
    return (List<? extends FloatingActionButton>) super.agentsInRange(distance);
  }

  @Override
  @AnyLogicInternalCodegenAPI
  public boolean onShapeClick(int _shape, int index, double clickx, double clicky) {
    // A label click does nothing further and returns true. A group click calls p_OnClick only
    // while p_State is ENABLED and returns false. All other ids go to the superclass.
    switch(_shape) {
      case _text_Label:
        ShapeText self = text_Label;
      return true;
      
      case _gr_FAB:
        ShapeGroup self2 = gr_FAB;
        if(p_State().equals(OL_Element_State.ENABLED)){
          p_OnClick();
        }
        return false;
      
    }
    return super.onShapeClick(_shape, index, clickx, clicky);
  }

  @AnyLogicInternalCodegenAPI
  private void _rec_FAB_SetDynamicParams_xjal(ShapeRoundedRectangle element) {
    // The height is reset to 80 on every redraw, while the width and x are set once in
    // f_setRectangle.
    element.setHeight(v_Height);
    element.setLineColor(f_getLineColor());
    element.setFillColor(f_getFillColor());
  
  }

  @AnyLogicInternalCodegenAPI
  private void _text_Label_SetDynamicParams_xjal(ShapeText element) {
    // The text colour follows state and type on every redraw.
    element.setColor(f_getTextColor());
  }


}
