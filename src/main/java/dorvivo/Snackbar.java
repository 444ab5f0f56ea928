/*
 * Shows a timed notification bar, a rounded rectangle with one line of text and an optional
 * embedded Button, that appears when showSnackbar is called and hides itself after
 * p_DurationVisible milliseconds. With p_ShowAnimation it slides the group up and back through a
 * MovableImpl; without it the group is shown and hidden in place. Each show call sizes the
 * rectangle to the measured text and button width, centres it on x = 0 and pins the button to its
 * right edge. The button settings, text, style and corner parameters are copied into the embedded
 * Button when it is created in doCreate, and the setters forward later changes. onStartup
 * validates the parameters and, unless the owner is a Page, registers the shape on a stacking
 * layer chosen by the animation flag.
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
import com.anylogic.engine.presentation.ShapeRoundedRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;

import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class Snackbar
    extends NoLib_UIElement
{
/***** AnyLogic Model Parameters *****/
    /**
     * Primary and secundary settings that will be used.
     */
    @AnyLogicInternalAPI
    public dorvivo.Settings p_Settings;
    
    @AnyLogicInternalCodegenAPI
    public dorvivo.Settings _p_Settings_DefaultValue_xjal() {
        // The default is null, so no Settings object exists until the owner supplies one; every
        // colour and font lookup goes through getSettings(p_Settings) with whatever value is
        // stored here.
        Snackbar self = this;
        return null;
    }
    
    public void set_p_Settings(dorvivo.Settings value) {
        // The comparison is by reference, so passing the same Settings object again returns at
        // once and runs neither change handler.
        if (value == p_Settings) return;
        dorvivo.Settings oldValue = p_Settings;
        p_Settings = value;
        // The change handler runs after the field is updated, so it forwards the new value to the
        // embedded button; onChange() then runs for the agent as a whole.
        onChange_p_Settings_xjal(oldValue);
        onChange();
    }
    
    protected void onChange_p_Settings() {
        // Passes the current value as the old value; the handler reads only the field, so this
        // re-pushes the current Settings into the button.
        onChange_p_Settings_xjal(p_Settings);
    }
    
    @AnyLogicInternalCodegenAPI
    protected void onChange_p_Settings_xjal(dorvivo.Settings oldValue) {
            // The forwarding on the next line runs only if this call returns normally.
            f_ThrowParamError("p_Settings");
            // Keeps the embedded button on the same Settings as the snackbar, so both take their
            // colours from one place.
            button_xjal.set_p_Settings(this.p_Settings);
    }
    
    /**
     * Specify how long the snackbar should be visible in milliseconds.
     */
    @AnyLogicInternalAPI
    public long p_DurationVisible;
    
    @AnyLogicInternalCodegenAPI
    public long _p_DurationVisible_DefaultValue_xjal() {
        Snackbar self = this;
        // Default of 5000 ms, inside the 100 to 10000 ms range that f_SanityCheckSetup accepts at
        // startup.
        return 5000;
    }
    
    public void set_p_DurationVisible(long value) {
        // A primitive long, so equal values are compared by value and skip the handlers.
        if (value == p_DurationVisible) return;
        long oldValue = p_DurationVisible;
        p_DurationVisible = value;
        onChange_p_DurationVisible_xjal(oldValue);
        onChange();
    }
    
    protected void onChange_p_DurationVisible() {
        onChange_p_DurationVisible_xjal(p_DurationVisible);
    }
    
    @AnyLogicInternalCodegenAPI
    protected void onChange_p_DurationVisible_xjal(long oldValue) {
            f_ThrowParamError("p_DurationVisible");
    }
    
    /**
     * Specify whether the snackbar slides in and out with an animation.
     * <br><br>
     * With animation the snackbar is registered on the v_StackingLayer stacking layer,
     * without it on OL_StackingLayer.SnackbarAboveAll_8.
     */
    @AnyLogicInternalAPI
    public boolean p_ShowAnimation;
    
    @AnyLogicInternalCodegenAPI
    public boolean _p_ShowAnimation_DefaultValue_xjal() {
        Snackbar self = this;
        // By default the snackbar slides in and out, which also selects v_StackingLayer in
        // onStartup.
        return true;
    }
    
    public void set_p_ShowAnimation(boolean value) {
        if (value == p_ShowAnimation) return;
        boolean oldValue = p_ShowAnimation;
        p_ShowAnimation = value;
        onChange_p_ShowAnimation_xjal(oldValue);
        onChange();
    }
    
    protected void onChange_p_ShowAnimation() {
        onChange_p_ShowAnimation_xjal(p_ShowAnimation);
    }
    
    @AnyLogicInternalCodegenAPI
    protected void onChange_p_ShowAnimation_xjal(boolean oldValue) {
            f_ThrowParamError("p_ShowAnimation");
    }
    
    /**
     * Specify whether Snackbar has a button or not.
     */
    @AnyLogicInternalAPI
    public boolean p_HasButton;
    
    @AnyLogicInternalCodegenAPI
    public boolean _p_HasButton_DefaultValue_xjal() {
        Snackbar self = this;
        // With a button on by default, f_SanityCheckSetup requires a non-empty text, a type and a
        // corner style; the defaults "TAKE ACTION", OUTLINED and SHARP meet all three.
        return true;
    }
    
    public void set_p_HasButton(boolean value) {
        if (value == p_HasButton) return;
        boolean oldValue = p_HasButton;
        p_HasButton = value;
        onChange_p_HasButton_xjal(oldValue);
        onChange();
    }
    
    protected void onChange_p_HasButton() {
        onChange_p_HasButton_xjal(p_HasButton);
    }
    
    @AnyLogicInternalCodegenAPI
    protected void onChange_p_HasButton_xjal(boolean oldValue) {
            f_ThrowParamError("p_HasButton");
    }
    
    /**
     * Specify the text on the button in the snackbar.
     */
    @AnyLogicInternalAPI
    public String p_Button_Text;
    
    @AnyLogicInternalCodegenAPI
    public String _p_Button_Text_DefaultValue_xjal() {
        Snackbar self = this;
        return "TAKE ACTION";
    }
    
    public void set_p_Button_Text(String value) {
        // Strings are compared by reference here, so an equal text held in a different String
        // object still runs the handlers and re-sends the text to the button.
        if (value == p_Button_Text) return;
        String oldValue = p_Button_Text;
        p_Button_Text = value;
        onChange_p_Button_Text_xjal(oldValue);
        onChange();
    }
    
    protected void onChange_p_Button_Text() {
        onChange_p_Button_Text_xjal(p_Button_Text);
    }
    
    @AnyLogicInternalCodegenAPI
    protected void onChange_p_Button_Text_xjal(String oldValue) {
            f_ThrowParamError("p_Button_Text");
            // Copies the new text into the button's p_Text so its label follows this parameter.
            button_xjal.set_p_Text(this.p_Button_Text);
    }
    
    /**
     * Specify the style of the button.
     */
    @AnyLogicInternalAPI
    public OL_Clickable_Style p_Button_Type;
    
    @AnyLogicInternalCodegenAPI
    public OL_Clickable_Style _p_Button_Type_DefaultValue_xjal() {
        Snackbar self = this;
        // OUTLINED is the button style used when nothing else is given.
        return OL_Clickable_Style.OUTLINED;
    }
    
    public void set_p_Button_Type(OL_Clickable_Style value) {
        if (value == p_Button_Type) return;
        OL_Clickable_Style oldValue = p_Button_Type;
        p_Button_Type = value;
        onChange_p_Button_Type_xjal(oldValue);
        onChange();
    }
    
    protected void onChange_p_Button_Type() {
        onChange_p_Button_Type_xjal(p_Button_Type);
    }
    
    @AnyLogicInternalCodegenAPI
    protected void onChange_p_Button_Type_xjal(OL_Clickable_Style oldValue) {
            f_ThrowParamError("p_Button_Type");
            // Forwards the style to the button's p_Type.
            button_xjal.set_p_Type(this.p_Button_Type);
    }
    
    /**
     * Specify the corner style of button border.
     */
    @AnyLogicInternalAPI
    public OL_Button_CornerStyle p_Button_CornerStyle;
    
    @AnyLogicInternalCodegenAPI
    public OL_Button_CornerStyle _p_Button_CornerStyle_DefaultValue_xjal() {
        Snackbar self = this;
        // SHARP is the corner style used when nothing else is given.
        return OL_Button_CornerStyle.SHARP;
    }
    
    public void set_p_Button_CornerStyle(OL_Button_CornerStyle value) {
        if (value == p_Button_CornerStyle) return;
        OL_Button_CornerStyle oldValue = p_Button_CornerStyle;
        p_Button_CornerStyle = value;
        onChange_p_Button_CornerStyle_xjal(oldValue);
        onChange();
    }
    
    protected void onChange_p_Button_CornerStyle() {
        onChange_p_Button_CornerStyle_xjal(p_Button_CornerStyle);
    }
    
    @AnyLogicInternalCodegenAPI
    protected void onChange_p_Button_CornerStyle_xjal(OL_Button_CornerStyle oldValue) {
            f_ThrowParamError("p_Button_CornerStyle");
            // Forwards the corner style to the button's p_Corners.
            button_xjal.set_p_Corners(this.p_Button_CornerStyle);
    }
    
    /**
     * onClick/onPress callback event of button.
     */
    @AnyLogicInternalAPI
    public void p_Button_OnClick() {
        // The embedded button's p_OnClick override routes every click here, so overriding this
        // method on a Snackbar instance is how a click action is supplied.
        Snackbar self = this;
    }
    
/***** End of AnyLogic Model Parameters *****/
    @Override
    public void setParametersToDefaultValues() {
        // The parent's parameters are reset first; the fields below are then assigned directly, so
        // no change handler runs and nothing is forwarded to the button.
        super.setParametersToDefaultValues();
        p_Settings = _p_Settings_DefaultValue_xjal();
        p_DurationVisible = _p_DurationVisible_DefaultValue_xjal();
        p_ShowAnimation = _p_ShowAnimation_DefaultValue_xjal();
        p_HasButton = _p_HasButton_DefaultValue_xjal();
        p_Button_Text = _p_Button_Text_DefaultValue_xjal();
        p_Button_Type = _p_Button_Type_DefaultValue_xjal();
        p_Button_CornerStyle = _p_Button_CornerStyle_DefaultValue_xjal();
    }

    /**
     * Looks up a parameter by name and stores a value: the switch picks a case by the String hash
     * of the name, and the equals check confirms it, because different names can share a hash. A
     * mismatch breaks out to the parent. With _call_onChange true the setter runs and changes
     * reach the button; otherwise only the field is written. Returns true when this class handled
     * the name.
     */
    @Override
    public boolean setParameter(String _name, Object _value, boolean _call_onChange) {
        String paramName = _name;
        switch (_name.hashCode()) {
            case 1055117106:
                if (!paramName.equals("p_Settings")) break;
                if (_call_onChange) {
                    set_p_Settings((dorvivo.Settings)_value);
                } else {
                    p_Settings = (dorvivo.Settings)_value;
                }
                return true;
            case 1308146255:
                if (!paramName.equals("p_DurationVisible")) break;
                if (_call_onChange) {
                    // Any Number is accepted, so Integer 3000 becomes 3000L, and a Double such as
                    // 2500.7 is truncated to 2500.
                    set_p_DurationVisible(((Number)_value).longValue());
                } else {
                    p_DurationVisible = ((Number)_value).longValue();
                }
                return true;
            case 1834806104:
                if (!paramName.equals("p_ShowAnimation")) break;
                if (_call_onChange) {
                    // A null value fails here with a NullPointerException when the Boolean is
                    // unboxed; the same holds for p_HasButton.
                    set_p_ShowAnimation((Boolean)_value);
                } else {
                    p_ShowAnimation = (Boolean)_value;
                }
                return true;
            case 362027325:
                if (!paramName.equals("p_HasButton")) break;
                if (_call_onChange) {
                    set_p_HasButton((Boolean)_value);
                } else {
                    p_HasButton = (Boolean)_value;
                }
                return true;
            case 784062667:
                if (!paramName.equals("p_Button_Text")) break;
                if (_call_onChange) {
                    set_p_Button_Text((String)_value);
                } else {
                    p_Button_Text = (String)_value;
                }
                return true;
            case 784081624:
                if (!paramName.equals("p_Button_Type")) break;
                if (_call_onChange) {
                    set_p_Button_Type((OL_Clickable_Style)_value);
                } else {
                    p_Button_Type = (OL_Clickable_Style)_value;
                }
                return true;
            case -1690130690:
                if (!paramName.equals("p_Button_CornerStyle")) break;
                if (_call_onChange) {
                    set_p_Button_CornerStyle((OL_Button_CornerStyle)_value);
                } else {
                    p_Button_CornerStyle = (OL_Button_CornerStyle)_value;
                }
                return true;
        }
        // Names not matched above, including hash matches that fail the equals check, are handled
        // by the parent.
        return super.setParameter(_name, _value, _call_onChange);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getParameter(String _name) {
        // Uses the same hash-then-equals dispatch as setParameter; primitive fields are boxed as
        // Long or Boolean before the unchecked cast to T, so a wrong T surfaces as a
        // ClassCastException at the caller.
        String paramName = _name;
        switch (_name.hashCode()) {
            case 1055117106:
                if (!paramName.equals("p_Settings")) break;
                return (T)p_Settings;
            case 1308146255:
                if (!paramName.equals("p_DurationVisible")) break;
                return (T)Long.valueOf(p_DurationVisible);
            case 1834806104:
                if (!paramName.equals("p_ShowAnimation")) break;
                return (T)Boolean.valueOf(p_ShowAnimation);
            case 362027325:
                if (!paramName.equals("p_HasButton")) break;
                return (T)Boolean.valueOf(p_HasButton);
            case 784062667:
                if (!paramName.equals("p_Button_Text")) break;
                return (T)p_Button_Text;
            case 784081624:
                if (!paramName.equals("p_Button_Type")) break;
                return (T)p_Button_Type;
            case -1690130690:
                if (!paramName.equals("p_Button_CornerStyle")) break;
                return (T)p_Button_CornerStyle;
        }
        return super.getParameter(_name);
    }

    @Override
    public String[] getParameterNames() {
        // The names array is built once and kept in a static field, so every Snackbar shares it;
        // the parent's names come first, followed by the seven names added here.
        String[] result = _parameterNames_xjal;
        if (result == null) {
            List<String> list = new ArrayList<String>(Arrays.asList(super.getParameterNames()));
            list.add("p_Settings");
            list.add("p_DurationVisible");
            list.add("p_ShowAnimation");
            list.add("p_HasButton");
            list.add("p_Button_Text");
            list.add("p_Button_Type");
            list.add("p_Button_CornerStyle");
            result = list.toArray(new String[list.size()]);
            _parameterNames_xjal = result;
        }
        return result;
    }

    @AnyLogicInternalCodegenAPI
    private static String[] _parameterNames_xjal;

/***** AnyLogic Temporary Variables *****/
    private final Movable v_MovableImpl = new MovableImpl(false);


/***** End of AnyLogic Temporary Variables *****/
/***** AnyLogic Engine Hooks and event implementations *****/
    public static final boolean v_IsAllowedInDemo = false;
    
    /**
     * The layer used when p_ShowAnimation is true; without animation onStartup uses
     * SnackbarAboveAll_8.
     */
    private static final OL_StackingLayer v_StackingLayer = OL_StackingLayer.FloatBelowPage_2;
    
    /**
     * Horizontal padding between the rectangle's edge and the text, applied on both sides in
     * f_setupSnackbar.
     */
    private static final double v_Margin_Texts = 16;
    
    /**
     * Padding around the button, used on both sides of its width and above it.
     */
    private static final double v_Margin_Buttons = 8;


/***** End of AnyLogic Engine Hooks and event implementations *****/
    @AnyLogicInternalCodegenAPI
    public Map<String, IElementDescriptor> getElementDesciptors() {
        return elementDesciptors_xjal;
    }

    @AnyLogicInternalCodegenAPI
    private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(Snackbar.class);

    @AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
    public static final Scale scale = new Scale(10);

    @Override
    public Scale getScale() {
        return scale;
    }

    @AnyLogicInternalCodegenAPI
    protected static final int _STATECHART_COUNT_xjal = 0;

/***** AnyLogic Embedded agents *****/
    @AnyLogicInternalAPI
    public  Button button_xjal;
    
    protected Button instantiate_button_xjal_xjal() {
        // The Button gets this snackbar as owner and no population list; the anonymous subclass
        // sends its clicks to this instance's handler.
        Button result =  new Button(getEngine(), this, null) {
            /**
             * Unique ID needed for Java Serialization
             */
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = -9042487646439944654L;
            public void p_OnClick() {
                _button_xjal_p_OnClick_xjal(this);
            }
        }
        ;
        return result;
    }

    private void setupParameters_button_xjal_xjal(Button self, TableInput table) {
        // Copies the settings, text, style and corner style from this snackbar and gives every
        // other button parameter the Button's own default; the values are assigned directly, so
        // the button's change handlers do not run.
        self.p_Settings = this.p_Settings;
        self.p_Text = this.p_Button_Text;
        self.p_JustifyLeft = self._p_JustifyLeft_DefaultValue_xjal();
        self.p_JustifyLeftCoordinate = self._p_JustifyLeftCoordinate_DefaultValue_xjal();
        self.p_Type = this.p_Button_Type;
        self.p_IsTextColorBlack = self._p_IsTextColorBlack_DefaultValue_xjal();
        self.p_Corners = this.p_Button_CornerStyle;
        self.p_Icon = self._p_Icon_DefaultValue_xjal();
        self.p_UseSecondaryColor = self._p_UseSecondaryColor_DefaultValue_xjal();
        self.p_FixWidth = self._p_FixWidth_DefaultValue_xjal();
        self.p_Width = self._p_Width_DefaultValue_xjal();
        self.p_Height = self._p_Height_DefaultValue_xjal();
    }

    @AnyLogicInternalCodegenAPI
    private void doBeforeCreate_button_xjal_xjal(Button self, TableInput table) {
    }

    private void _button_xjal_p_OnClick_xjal(Button self) {
        // Runs this snackbar's p_Button_OnClick, so the callback does not depend on the button.
        p_Button_OnClick();
    }

    @AnyLogicInternalCodegenAPI
    private static final AgentAnimationSettings _button_xjal_animationSettings_xjal = new AgentAnimationSettings(1000, 1000000000);


    @Override
    public String getNameOf(Agent ao) {
        // Matches by identity, so only this exact embedded button gets the name "button_xjal".
        if (ao == this.button_xjal) return "button_xjal";
        else return super.getNameOf(ao);
    }

    @Override
    public AgentAnimationSettings getAnimationSettingsOf(Agent ao) {
        // Only the embedded button uses this shared settings object; any other agent is left to
        // the parent.
        if (ao == this.button_xjal) return _button_xjal_animationSettings_xjal;
        else return super.getAnimationSettingsOf(ao);
    }

    public String getNameOf(AgentList<?> aoList) {
        return super.getNameOf(aoList);
    }

    public AgentAnimationSettings getAnimationSettingsOf(AgentList<?> aoList) {
        return super.getAnimationSettingsOf(aoList);
    }

/***** End of AnyLogic Embedded agents *****/
/***** AnyLogic User Functions *****/
    private void f_setupSnackbar(String textToShow, boolean showButton) {
        // Lays out the bar for one message. The rectangle width is the text width plus 16 on each
        // side, and, when a button is shown, 8 plus the button width plus 8; anything narrower
        // than 344 is raised to 344. The rectangle is centred on x = 0, the text starts 16 inside
        // its left edge, and the button sits 8 inside its right edge.
        Font fontToShow = this.getSettings(p_Settings).getFont_Body1(false);
        
        double button_Width = button_xjal.getWidthButton();
        
        // The fill and border colours are reread from Settings on each call, so a changed Settings
        // object shows up on the next message.
        rec_Snackbar.setFillColor(this.getSettings(p_Settings).p_Color_PrimaryDark);
        rec_Snackbar.setLineColor(this.getSettings(p_Settings).p_Color_PrimaryLight);
        
        // The text is measured with the same font that is set on text_Snackbar below, so the width
        // fits what is drawn.
        double textWidth = TextFormatter.getStringWidth(textToShow, fontToShow);
        
        double recWidth;
        // Both the parameter and the argument must be true: p_HasButton false hides the button
        // even when a caller asks for one. Example: text width 200 and button width 120 give 16 +
        // 200 + 16 + 8 + 120 + 8 = 368.
        if (p_HasButton && showButton) {
            recWidth = v_Margin_Texts + textWidth + v_Margin_Texts + v_Margin_Buttons + button_Width + v_Margin_Buttons;
        }
        else {
            // Example: text width 200 without a button gives 16 + 200 + 16 = 232, which the
            // minimum below raises to 344.
            recWidth = v_Margin_Texts + textWidth + v_Margin_Texts;
        }
        
        if (recWidth < 344) {
            recWidth = 344;
        }
        
        rec_Snackbar.setWidth(recWidth);
        // Centring on zero means a width of 368 puts the left edge at -184 and the right edge at
        // 184 within the group.
        rec_Snackbar.setX(0 - recWidth/2);
        
        
        text_Snackbar.setText(textToShow);
        text_Snackbar.setFont(fontToShow);
        text_Snackbar.setColor(ColorConstants.white);
        
        // The text x is taken from the rectangle's new x, so it must follow setX; with x = -184
        // the text starts at -168.
        text_Snackbar.setX(rec_Snackbar.getX() + v_Margin_Texts);
        
        if (p_HasButton && showButton) {
            button_xjal_presentation.setVisible(true);
            
            // The formula treats button_X as the button's horizontal centre: with width 368 and
            // button width 120 it gives 184 - 8 - 60 = 116.
            double button_X = rec_Snackbar.getWidth()/2 - v_Margin_Buttons - button_Width/2;
            // Places the button 8 below the rectangle's top; with the rectangle at y = 0 that is y
            // = 8.
            double button_Y = rec_Snackbar.getY() + v_Margin_Buttons;
            
            button_xjal.setXY(button_X, button_Y);
        }
        else {
            button_xjal_presentation.setVisible(false);
        }
        
    }
    
    
    /**
     * Starts one display of the message. While a slide is running the call returns at once and
     * neither the text nor the layout changes. If the bar is already up and resting, its pending
     * hide is cancelled, the group goes back to y = 0 and is hidden, and a new slide starts. Each
     * call that is not rejected then runs f_setupSnackbar.
     */
    public void showSnackbar(String textToShow, boolean showButton) {
        
        if (p_ShowAnimation) {
            if (v_MovableImpl.isMoving()) {
                return;
            }
            else if (v_MovableImpl.isVisible()) {
                // Cancelling first stops the earlier message's hide timer from firing during the
                // new message's display.
                v_MovableImpl.cancelReturnTasks();
                // Resetting y to 0 makes each slide start from the same base position, whatever
                // offset the last move left.
                gr_Snackbar.setY(0);
                v_MovableImpl.setVisible(false);
            }
            
            // The slide distance is the rectangle height, so the bar travels up by exactly its own
            // height; the move time comes from Settings and the time it stays up from
            // p_DurationVisible.
            v_MovableImpl.moveShapeAndReturn(gr_Snackbar, rec_Snackbar.getHeight(), this.getSettings(p_Settings).v_AnimationDuration, OL_Animation_Direction.UP, true, p_DurationVisible);
        }
        else {
            // Without animation the group is simply shown in place and hidden after
            // p_DurationVisible.
            v_MovableImpl.showShapeAndHideAfter(gr_Snackbar, p_DurationVisible);
        }
        
        // Layout runs after the show or move starts, within the same call, for both paths.
        f_setupSnackbar(textToShow, showButton);
    }
    
    
    /**
     * Checks the parameters once, from onStartup; values changed later through the setters are not
     * checked again.
     */
    private void f_SanityCheckSetup() {
        // The bounds are inclusive: 100 and 10000 pass, while 99 and 10001 are reported.
        if (p_DurationVisible < 100 || p_DurationVisible > 10000) {
            error("Please specify a useful duration that snackbar " + getName() + " should be visible for. It should be at least 100 ms and not more than 10000ms (10 sec).");
        }
        
        // The button checks apply only when p_HasButton is true, so a snackbar without a button
        // may leave all three button parameters null.
        if (p_HasButton) {
            // The null check comes first, so equals is never called on a null text.
            if (p_Button_Text == null || p_Button_Text.equals("")) {
                error("If you want to show a button in snackbar " + getName() + ", please make sure to set a text for the button so it can be displayed properly");
            }
            
            if (p_Button_Type == null) {
                error("If you want to show a button in snackbar " + getName() + ", please make sure to set it's button type properly. It must be of type OL_Clickable_Style.");
            }
            
            if (p_Button_CornerStyle == null) {
                error("If you want to show a button in snackbar " + getName() + ", please make sure to set it's button corner style properly. It must be of type OL_Button_CornerStyle.");
            }
        }
    }
/***** End of AnyLogic User Functions *****/
/***** AnyLogic Shapes variables *****/
    
    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font // Snackbar pct_elems_Font
        _text_Snackbar_Font = new java.awt.Font("Arial", java.awt.Font.PLAIN, 24);
    
    
    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font // pct_elems_Font
        _text_Title_Functions_Font = new java.awt.Font("SansSerif", java.awt.Font.BOLD, 16);
    
    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font // pct_elems_Font
        _text_Frame_Heading_Font = new java.awt.Font("SansSerif", java.awt.Font.BOLD, 24);
    
    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font // pct_elems_Font
        _text_Description_Font = new java.awt.Font("SansSerif", java.awt.Font.ITALIC, 14);
    
    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font // pct_elems_setup_Font
        _text_Title_Variables_Font = _text_Title_Functions_Font;
    
    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font // pct_elems_setup_Font
        _text_Title_Parameters_Font = _text_Title_Functions_Font;
    
    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font // pct_elems_setup_Font
        _text_Title_Agents_Font = _text_Title_Functions_Font;
    
    
    
    
    protected static final java.awt.Color // Snackbar pct_elems_Fill_Color
        _rec_Snackbar_Fill_Color = new java.awt.Color(-16777179, true);
    
    
    
    
    /**
     * Each of these constants numbers one presentation shape; they run from 15 to 31 in the order
     * the shapes are listed.
     */
    @AnyLogicInternalCodegenAPI
    protected static final int // Snackbar background
        _rec_Snackbar = 15;
    
    @AnyLogicInternalCodegenAPI
    protected static final int // Snackbar text
        _text_Snackbar = 16;
    
    @AnyLogicInternalCodegenAPI
    protected static final int // Snackbar button
        _button_xjal_presentation = 17;
    
    @AnyLogicInternalCodegenAPI
    protected static final int // Snackbar group
        _gr_Snackbar = 18;
    
    @AnyLogicInternalCodegenAPI
    protected static final int // setup_background
        _rec_FrameMain = 19;
    
    @AnyLogicInternalCodegenAPI
    protected static final int // background
        _rec_FrameFunctions = 20;
    
    @AnyLogicInternalCodegenAPI
    protected static final int // Title
        _text_Title_Functions = 21;
    
    @AnyLogicInternalCodegenAPI
    protected static final int // Frame heading
        _text_Frame_Heading = 22;
    
    @AnyLogicInternalCodegenAPI
    protected static final int // Description
        _text_Description = 23;
    
    @AnyLogicInternalCodegenAPI
    protected static final int // background
        _rec_FrameVariables = 24;
    
    @AnyLogicInternalCodegenAPI
    protected static final int // Title
        _text_Title_Variables = 25;
    
    @AnyLogicInternalCodegenAPI
    protected static final int // background
        _rec_FrameParameters = 26;
    
    @AnyLogicInternalCodegenAPI
    protected static final int // Title
        _text_Title_Parameters = 27;
    
    @AnyLogicInternalCodegenAPI
    protected static final int // background
        _rec_FrameAgents = 28;
    
    @AnyLogicInternalCodegenAPI
    protected static final int // Title
        _text_Title_Agents = 29;
    
    @AnyLogicInternalCodegenAPI
    protected static final int // Setup group
        _gr_SetupElements = 30;
    
    @AnyLogicInternalCodegenAPI
    protected static final int // Icon image
        _im_Icon = 31;
    
    
    /**
     * The next number after the last one used above.
     */
    @AnyLogicInternalCodegenAPI
    protected static final int _SHAPE_NEXT_ID_xjal = 32;
    
// Elements of agent presentation:
    protected ShapeRoundedRectangle // Snackbar presentation/pct_elems/Snackbar background
        rec_Snackbar;
    
    protected ShapeText // Snackbar presentation/pct_elems/Snackbar text
        text_Snackbar;
    
    protected ShapeEmbeddedObjectPresentation // Snackbar presentation/pct_elems/Snackbar button
        button_xjal_presentation;
    
    /**
     * The group holds the rectangle, the text and the button presentation; v_MovableImpl moves,
     * shows and hides this group, so all three travel together.
     */
    protected ShapeGroup // Snackbar presentation/Snackbar
        gr_Snackbar;
    
    /**
     * This shape and the setup shapes below are created hidden and sit in gr_SetupElements, which
     * is hidden too, so they never show while the model runs.
     */
    protected ShapeRoundedRectangle // Snackbar presentation/pct_elems_setup/setup_background
        rec_FrameMain;
    
    protected ShapeRoundedRectangle // Snackbar presentation/pct_elems_setup/pct_elem_slider_description/background
        rec_FrameFunctions;
    
    protected ShapeText // Snackbar presentation/pct_elems_setup/pct_elem_slider_description/Title
        text_Title_Functions;
    
    protected ShapeText // Snackbar presentation/pct_elems_setup/Frame heading
        text_Frame_Heading;
    
    protected ShapeText // Snackbar presentation/pct_elems_setup/Description
        text_Description;
    
    protected ShapeRoundedRectangle // Snackbar presentation/pct_elems_setup/pct_elem_slider_sets/background
        rec_FrameVariables;
    
    protected ShapeText // Snackbar presentation/pct_elems_setup/pct_elem_slider_sets/Title
        text_Title_Variables;
    
    protected ShapeRoundedRectangle // Snackbar presentation/pct_elems_setup/pct_elem_slider_min_max/background
        rec_FrameParameters;
    
    protected ShapeText // Snackbar presentation/pct_elems_setup/pct_elem_slider_min_max/Title
        text_Title_Parameters;
    
    protected ShapeRoundedRectangle // Snackbar presentation/pct_elems_setup/pct_elem_slider_grafanots/background
        rec_FrameAgents;
    
    protected ShapeText // Snackbar presentation/pct_elems_setup/pct_elem_slider_grafanots/Title
        text_Title_Agents;
    
    protected ShapeGroup // Snackbar presentation/Setup group
        gr_SetupElements;
    
    protected ShapeImage // Snackbar presentation/Icon image
        im_Icon;
    
// Levels
    protected Level // Snackbar presentation
        level;

/***** End of AnyLogic Shapes variables *****/@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE) 
    public transient  Page page;
    /**
     * These references are filled by setupReferences_xjal from the current owner; at most one of
     * page and dialog can be non-null, because both test the same owner.
     */
    @AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE) 
    public transient  Main main;
    @AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE) 
    public transient  Dialog dialog;

/***** Habits information *****/
    /**
    * Returns true if model contains body, event handlers, functions or state charts
    */
    @AnyLogicInternalCodegenAPI
    public boolean isPublicPresentationDefined() {
        // Always true, whatever the parent returns.
        return super.isPublicPresentationDefined() || true;
    }
    
    @AnyLogicInternalCodegenAPI
    public boolean isEmbeddedAgentPresentationVisible(Agent embeddedAgent) {
        // The embedded button's presentation is always reported as visible; other agents are left
        // to the parent.
        if (embeddedAgent == button_xjal) return true;
        else return super.isEmbeddedAgentPresentationVisible(embeddedAgent);
    }

    /**
     * Unique ID needed for Java Serialization
     */
    @AnyLogicInternalCodegenAPI
    private static final long serialVersionUID = -9042487646221840585L;

/***** Internal methods *****/
    @AnyLogicInternalCodegenAPI
    private void _initialize_level_xjal() {
        // Both groups must already exist, so this runs in doCreate after
        // _createPersistentElementsAP0_xjal builds them.
        level.addAll(new LevelElement[] { 
            gr_Snackbar/*Snackbar presentation/Snackbar*/,
            gr_SetupElements/*Snackbar presentation/Setup group*/});
    }
    
    private Level[] _getLevels_xjal;
    public Level[] getLevels() {
        // Holds the parent's levels followed by this class's single level, built in
        // instantiatePersistentElements_xjal.
        return _getLevels_xjal;
    }
    
    @AnyLogicInternalCodegenAPI
    private void _createPersistentElementsBP0_xjal() {
        // Starts 920 wide at x = -460, already centred on zero; f_setupSnackbar replaces the width
        // and x on every shown message, and the placeholder text below is replaced by setText.
        rec_Snackbar = new ShapeRoundedRectangle(true, -460.0, 0.0, 0.0, ColorConstants.gray, _rec_Snackbar_Fill_Color, 920.0, 70.0, 5.0, 1.0, LINE_STYLE_SOLID);
        text_Snackbar = new ShapeText(SHAPE_DRAW_2D, true, -440.0, 21.0, 0.0, 0.0, ColorConstants.white, "Type your first line of text here. Width adjusts automatically.", _text_Snackbar_Font, ALIGNMENT_LEFT);
        rec_FrameMain = new ShapeRoundedRectangle(false, -590.0, -180.0, 0.0, ColorConstants.black, ColorConstants.silver, 1260.0, 380.0, 10.0, 1.0, LINE_STYLE_SOLID);
        rec_FrameMain.setVisible(false);
        rec_FrameFunctions = new ShapeRoundedRectangle(false, -580.0, -79.925, 0.0, ColorConstants.black, ColorConstants.lightSkyBlue, 290.0, 268.775, 10.0, 1.0, LINE_STYLE_SOLID);
        rec_FrameFunctions.setVisible(false);
        text_Title_Functions = new ShapeText(SHAPE_DRAW_2D, false, -440.0, -70.0, 0.0, 0.0, ColorConstants.black, "Functions", _text_Title_Functions_Font, ALIGNMENT_CENTER);
        text_Title_Functions.setVisible(false);
        text_Frame_Heading = new ShapeText(SHAPE_DRAW_2D, false, 40.0, -170.0, 0.0, 0.0, ColorConstants.black, "Snackbar", _text_Frame_Heading_Font, ALIGNMENT_CENTER);
        text_Frame_Heading.setVisible(false);
        text_Description = new ShapeText(SHAPE_DRAW_2D, false, -570.0, -140.0, 0.0, 0.0, ColorConstants.black, "Snackbar allows you to specify a notification text. You can also, optionally, display a simple action button.\nSnackbars disappear automatically after a given amount of time.\nNote that you must pre-specify the button action, this cannot be changed dynamically.", _text_Description_Font, ALIGNMENT_LEFT);
        text_Description.setVisible(false);
        rec_FrameVariables = new ShapeRoundedRectangle(false, -280.0, -79.925, 0.0, ColorConstants.black, ColorConstants.lemonChiffon, 290.0, 268.775, 10.0, 1.0, LINE_STYLE_SOLID);
        rec_FrameVariables.setVisible(false);
        text_Title_Variables = new ShapeText(SHAPE_DRAW_2D, false, -140.0, -70.0, 0.0, 0.0, ColorConstants.black, "Variables & constants", _text_Title_Variables_Font, ALIGNMENT_CENTER);
        text_Title_Variables.setVisible(false);
        rec_FrameParameters = new ShapeRoundedRectangle(false, 20.0, -79.925, 0.0, ColorConstants.black, ColorConstants.lightSteelBlue, 290.0, 268.775, 10.0, 1.0, LINE_STYLE_SOLID);
        rec_FrameParameters.setVisible(false);
        text_Title_Parameters = new ShapeText(SHAPE_DRAW_2D, false, 160.0, -70.0, 0.0, 0.0, ColorConstants.black, "Parameters", _text_Title_Parameters_Font, ALIGNMENT_CENTER);
        text_Title_Parameters.setVisible(false);
        rec_FrameAgents = new ShapeRoundedRectangle(false, 320.0, -79.925, 0.0, ColorConstants.black, ColorConstants.darkSalmon, 290.0, 268.775, 10.0, 1.0, LINE_STYLE_SOLID);
        rec_FrameAgents.setVisible(false);
        text_Title_Agents = new ShapeText(SHAPE_DRAW_2D, false, 460.0, -70.0, 0.0, 0.0, ColorConstants.black, "Agents & agent links", _text_Title_Agents_Font, ALIGNMENT_CENTER);
        text_Title_Agents.setVisible(false);
        // The icon image is loaded from the dorvivo resource folder.
        im_Icon = new ShapeImage(this, SHAPE_DRAW_2D, true, -16.0, -16.0, 0.0, 0.0, 32.0, 32.0, "/dorvivo/", new String [] {
            "icon_snackbar_32x32.png"});
    }

    @AnyLogicInternalCodegenAPI
    private void _createPersistentElementsAP0_xjal() {
        // The button presentation starts with no embedded object;
        // _createPersistentElementsBS0_xjal attaches the button only after it is created in
        // doCreate.
        button_xjal_presentation = new ShapeEmbeddedObjectPresentation(this, SHAPE_DRAW_2D, true, 330.0, 8.0, 0.0, 0.0, false, true, null/*@Embedded[object=button_xjal]*/);
        gr_Snackbar = new ShapeGroup(this, SHAPE_DRAW_2D, true, 0.0, 0.0, 0.0, 0.0, new Object[] {
            /*Snackbar presentation/pct_elems/Snackbar background*/ rec_Snackbar/*Snackbar presentation/pct_elems/Snackbar text*/, text_Snackbar/*Snackbar presentation/pct_elems/Snackbar button*/, button_xjal_presentation});
        // Starting hidden means nothing shows until showSnackbar runs.
        gr_Snackbar.setVisible(false);
        gr_SetupElements = new ShapeGroup(this, SHAPE_DRAW_2D, false, 640.0, 270.0, 0.0, 0.0, new Object[] {
            /*Snackbar presentation/pct_elems_setup/setup_background*/ rec_FrameMain/*Snackbar presentation/pct_elems_setup/pct_elem_slider_description/background*/, rec_FrameFunctions/*Snackbar presentation/pct_elems_setup/pct_elem_slider_description/Title*/, text_Title_Functions/*Snackbar presentation/pct_elems_setup/Frame heading*/, text_Frame_Heading/*Snackbar presentation/pct_elems_setup/Description*/, text_Description/*Snackbar presentation/pct_elems_setup/pct_elem_slider_sets/background*/, rec_FrameVariables/*Snackbar presentation/pct_elems_setup/pct_elem_slider_sets/Title*/, text_Title_Variables/*Snackbar presentation/pct_elems_setup/pct_elem_slider_min_max/background*/, rec_FrameParameters/*Snackbar presentation/pct_elems_setup/pct_elem_slider_min_max/Title*/, text_Title_Parameters/*Snackbar presentation/pct_elems_setup/pct_elem_slider_grafanots/background*/, rec_FrameAgents/*Snackbar presentation/pct_elems_setup/pct_elem_slider_grafanots/Title*/, text_Title_Agents});
        gr_SetupElements.setVisible(false);
    }

    @AnyLogicInternalCodegenAPI
    private void _createPersistentElementsBS0_xjal() {
        // Runs last in doCreate, after button_xjal.createAsEmbedded, so the presentation is
        // attached to a fully created button.
        button_xjal_presentation.setEmbeddedObject_xjal(button_xjal);
        button_xjal_presentation.setEmbeddedObject_xjal(button_xjal);
    }

    private void instantiatePersistentElements_xjal() {
        // The level is created and appended to the parent's levels before the leaf shapes are
        // made; the groups that use them wait until doCreate.
        level = new Level(this, "level", SHAPE_DRAW_2D3D, 0 /* elevation */, true, true);
        _getLevels_xjal = (Level[]) UtilitiesArray.concatenateArrays(super.getLevels(), new Level[] { level});
        
        _createPersistentElementsBP0_xjal();
    }

/***** Presentation variables *****/
    /**
     * Presentation shape
     */
    @AnyLogicInternalCodegenAPI
    public ShapeTopLevelPresentationGroup getPresentationShape() {
        return presentation;
    }
    /**
     * Model elements shapes group
     */
    @AnyLogicInternalCodegenAPI
    public ShapeModelElementsGroup getModelElementsShape() {
        return icon;
    }

/***** End of presentation variables *****/
/***** AnyLogic Constructors and environment *****/
    public Snackbar(Engine engine, Agent owner, AgentList<? extends Snackbar> ownerList) {
        // The parent is built first, then the button, the shapes and the owner references.
        super(engine, owner, ownerList);
        instantiateBaseStructureThis_xjal();
    }

    @AnyLogicInternalCodegenAPI
    public void onOwnerChanged_xjal() {
        super.onOwnerChanged_xjal();
        // page, main and dialog all depend on the owner, so they are looked up again whenever it
        // changes.
        setupReferences_xjal();
    }

    @AnyLogicInternalCodegenAPI
    public void instantiateBaseStructure_xjal() {
        super.instantiateBaseStructure_xjal();
        // The no-argument constructors skip instantiateBaseStructureThis_xjal, so this entry point
        // builds the same structure for instances made that way.
        instantiateBaseStructureThis_xjal();
    }

    @AnyLogicInternalCodegenAPI
    private void instantiateBaseStructureThis_xjal() {
        // The button object must exist here, because _createPersistentElementsBS0_xjal and the
        // setters later use button_xjal.
        button_xjal = instantiate_button_xjal_xjal();
        instantiatePersistentElements_xjal();
        setupReferences_xjal();
    }

    @AnyLogicInternalCodegenAPI
    private void setupReferences_xjal() {
        page = get_Page();
        main = get_Main();
        dialog = get_Dialog();
    }

    public Snackbar() {
        // Builds nothing; the button and shapes come later through instantiateBaseStructure_xjal.
        super();
    }

    public Snackbar(dorvivo.Settings p_Settings, long p_DurationVisible, boolean p_ShowAnimation, boolean p_HasButton, String p_Button_Text, OL_Clickable_Style p_Button_Type, OL_Button_CornerStyle p_Button_CornerStyle) {
        super();
        // The fields below are assigned directly instead of through the setters, because
        // button_xjal does not exist yet and the setters would dereference it.
        markParametersAreSet();
        this.p_Settings = p_Settings;
        this.p_DurationVisible = p_DurationVisible;
        this.p_ShowAnimation = p_ShowAnimation;
        this.p_HasButton = p_HasButton;
        this.p_Button_Text = p_Button_Text;
        this.p_Button_Type = p_Button_Type;
        this.p_Button_CornerStyle = p_Button_CornerStyle;
    }

    @AnyLogicInternalCodegenAPI
    private void instantiatePopulations_xjal() {
    }

    @AnyLogicInternalCodegenAPI
    public void doCreate() {
        // Builds in a fixed order: the groups, then the level and presentation, then the icon,
        // then the button. The button's parameters are copied only now, so they reflect values set
        // after construction, and its presentation is attached only after createAsEmbedded.
        super.doCreate();
        instantiatePopulations_xjal();
        setupPlainVariables_Snackbar_xjal();
        _createPersistentElementsAP0_xjal();
        _initialize_level_xjal();
        level.initialize();
        presentation.initialize_xjal(false, false, new Object[] {
            level});
        instantiatePopulations_xjal();
        icon.initialize_xjal(
            (ModelElementDescriptorUtils[])getElementProperty("dorvivo.Snackbar.icon", "modelElementDescriptors"), false, true, new Object[] {
                im_Icon});
        icon.setIconOffsets(-10.0, -10.0);
        setupParameters_button_xjal_xjal(button_xjal, null);
        doBeforeCreate_button_xjal_xjal(button_xjal, null);
        button_xjal.createAsEmbedded();
        setupInitialConditions_xjal(Snackbar.class);
        _createPersistentElementsBS0_xjal();
    }

    @AnyLogicInternalCodegenAPI
    public void doStart() {
        // The button starts after the snackbar's own start.
        super.doStart();
        button_xjal.startAsEmbedded();
    }

    @AnyLogicInternalCodegenAPI
    public void onStartup() {
        super.onStartup();
        // Validation runs before the shape is registered, so a bad duration or missing button
        // setting is reported first.
        f_SanityCheckSetup();
        // Registration happens only when the owner is not a Page; for any other owner, or none,
        // the layer follows p_ShowAnimation.
        if (page == null) {
            
            if (p_ShowAnimation) {
                f_RegisterShape(v_StackingLayer);
            }
            else {
                f_RegisterShape(OL_StackingLayer.SnackbarAboveAll_8);
            }
            
            // v_IsAllowedInDemo is false for this class.
            f_RegisterForDemo(v_IsAllowedInDemo);
        }
    }

    @AnyLogicInternalCodegenAPI
    public void setupPlainVariables_xjal() {
        super.setupPlainVariables_xjal();
        setupPlainVariables_Snackbar_xjal();
    }

    @AnyLogicInternalCodegenAPI
    private void setupPlainVariables_Snackbar_xjal() {
    }

/***** End of AnyLogic Constructors and environment *****/
/***** Property access methods *****/
    public Main get_Main() {
        // Resolves the Main agent: a direct owner that is Main wins; otherwise a Page or Dialog
        // owner is asked for its Main. If none of these gives one, the result is null.
        Agent owner = getOwner();
        if (owner instanceof Main) {
            return (Main) owner;
        }
        // get_Page and get_Dialog test the same owner, so at most one of these two lookups can
        // give a non-null accessor.
        Page ownerAccessor = get_Page();
        if (ownerAccessor != null) {
            Main owner1 = ownerAccessor.get_Main();
            if (owner1 != null) {
                return owner1;
            }
        }
        Dialog ownerAccessor1 = get_Dialog();
        if (ownerAccessor1 != null) {
            Main owner1 = ownerAccessor1.get_Main();
            if (owner1 != null) {
                return owner1;
            }
        }
        
        return null;
    }

    /**
     * Returns the owner only when it is a Page; any other owner, or none, gives null.
     */
    public Page get_Page() {
        Agent owner = getOwner();
        if (owner instanceof Page) {
            return (Page) owner;
        }
        return null;
    }

    public Dialog get_Dialog() {
        Agent owner = getOwner();
        if (owner instanceof Dialog) {
            return (Dialog) owner;
        }
        return null;
    }

/***** End of property access methods *****/
    public List<Object> getEmbeddedObjects() {
        // A null list from the parent is replaced by a new list, so the embedded button is always
        // part of the result.
        List <Object> list = super.getEmbeddedObjects();
        if (list == null) {
            list = new LinkedList<Object>();
        }
        list.add(button_xjal);
        return list;
    }

    public AgentList<? extends Snackbar> getPopulation() {
        // The cast is unchecked; it narrows the parent's population to the Snackbar type.
        return (AgentList<? extends Snackbar>)super.getPopulation();
    }

    public List<? extends Snackbar> agentsInRange(double distance) {
        return (List<? extends Snackbar>)super.agentsInRange(distance);
    }

    @AnyLogicInternalCodegenAPI
    public void onDestroy() {
        // The embedded button is destroyed before the snackbar itself.
        button_xjal.onDestroy();
        super.onDestroy();
    }

    @AnyLogicInternalCodegenAPI
    public void doFinish() {
        // The snackbar finishes first, then the button, the same order as doStart.
        super.doFinish();
        button_xjal.doFinish();
    }

}
