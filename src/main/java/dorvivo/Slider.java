/*
 * Defines a stepper-style slider agent that shows a numeric value between a minus button and a
 * plus button, optionally replacing the value label with an editable text field. Clicks on the two
 * ovals arrive through onShapeClick and go to f_OnClick, and text typed into the field arrives
 * through executeShapeControlAction and goes to f_OnClickEditbox. Both routes end in setValue,
 * which is the only place that range-checks and stores v_Value and refreshes the field text.
 * Before the first click, onStartup must run f_SanityCheckSetup, f_setTexts and f_setValueInitial
 * in that order, so limits are checked before the initial value is applied. Each shape recolours
 * or retexts itself on every refresh from the current state, formatters and value.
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
import com.anylogic.engine.presentation.ShapeLine;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeOval;
import com.anylogic.engine.presentation.ShapeRoundedRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTextField;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * A UI element agent whose range, step, initial value, state and click callbacks come from
 * overridable parameter methods, and whose only stored parameters are p_Settings and p_UseEditbox.
 */
public class Slider extends NoLib_UIElement
{
  
  /**
   * Passed to getSettings wherever fonts or the enabled colour are needed, so changing it changes
   * header font, value font and button colour on the next refresh or startup.
   */
  @AnyLogicInternalAPI
  public Settings p_Settings;
  
  /**
   * Selects which value display is shown: true shows the editable field, false shows the read-only
   * text label; the two dynamic-parameter methods keep exactly one of them visible.
   */
  @AnyLogicInternalAPI
  public boolean p_UseEditbox;
  
  @AnyLogicInternalCodegenAPI
  public Settings _p_Settings_DefaultValue_xjal()
  {
    Slider self=this;
    return null;
  }
  
  /**
   * Compares by reference, so assigning the same Settings instance returns early and fires no
   * change handlers; otherwise the field is updated first, then the handler receives the previous
   * value, then onChange runs.
   */
  public void set_p_Settings(Settings __value)
  {
    if (__value==p_Settings)
    {
      return;
    }
    Settings oldValue=p_Settings;
    p_Settings=__value;
    onChange_p_Settings_xjal(oldValue);
    onChange();
  }
  
  /**
   * Passes the current value, not a previous one, to the same handler that the setter calls with
   * the old value.
   */
  protected void onChange_p_Settings()
  {
    onChange_p_Settings_xjal(p_Settings);
  }
  
  /**
   * Reached from both set_p_Settings and onChange_p_Settings; its only action is to pass the
   * parameter's name to f_ThrowParamError.
   */
  @AnyLogicInternalCodegenAPI
  protected void onChange_p_Settings_xjal(Settings value)
  {
    f_ThrowParamError("p_Settings");  
  }
  
  @AnyLogicInternalAPI
  public String p_TextHeader()
  {
    Slider self=this;
    return "Header text. Keep below 30 chars";
  }
  
  @AnyLogicInternalCodegenAPI
  public boolean _p_UseEditbox_DefaultValue_xjal()
  {
    Slider self=this;
    return false;
  }
  
  /**
   * Same pattern as set_p_Settings: unchanged values return early, otherwise the field is written
   * before the handler gets the old value and onChange runs.
   */
  public void set_p_UseEditbox(boolean __value)
  {
    if (__value==p_UseEditbox)
    {
      return;
    }
    boolean oldValue=p_UseEditbox;
    p_UseEditbox=__value;
    onChange_p_UseEditbox_xjal(oldValue);
    onChange();
  }
  
  protected void onChange_p_UseEditbox()
  {
    onChange_p_UseEditbox_xjal(p_UseEditbox);
  }
  
  @AnyLogicInternalCodegenAPI
  protected void onChange_p_UseEditbox_xjal(boolean value)
  {
    f_ThrowParamError("p_UseEditbox");  
  }
  
  @AnyLogicInternalAPI
  public ValueFormatter p_ValueFormatter()
  {
    Slider self=this;
    return null;
  }
  
  @AnyLogicInternalAPI
  public TextFormatter p_TextFormatter()
  {
    Slider self=this;
    return null;
  }
  
  /**
   * With the default negative infinity, every check against the minimum passes, so the minus
   * button can keep decreasing without limit.
   */
  @AnyLogicInternalAPI
  public double p_MinValue()
  {
    Slider self=this;
    return Double.NEGATIVE_INFINITY;
  }
  
  /**
   * With the default positive infinity, p_MaxValue() - p_Interval() is still infinity, so
   * f_OnClick always takes the plain increment branch.
   */
  @AnyLogicInternalAPI
  public double p_MaxValue()
  {
    Slider self=this;
    return Double.POSITIVE_INFINITY;
  }
  
  /**
   * The step used by both buttons; f_SanityCheckSetup requires it to be above zero.
   */
  @AnyLogicInternalAPI
  public double p_Interval()
  {
    Slider self=this;
    return 1;
  }
  
  @AnyLogicInternalAPI
  public double p_ValueInitial()
  {
    // Applied by f_setValueInitial at startup, replacing the placeholder 1234 written by
    // setupPlainVariables_Slider_xjal.
    Slider self=this;
    return 111;
  }
  
  /**
   * Checked on every click and refresh: only ENABLED lets the buttons change the value, enables
   * the edit field and gives the buttons the settings colour.
   */
  @AnyLogicInternalAPI
  public OL_Element_State p_State()
  {
    Slider self=this;
    return OL_Element_State.ENABLED;
  }
  
  /**
   * Called with the new value only when a plus click actually changed it, not when the value
   * already sat at the maximum.
   */
  @AnyLogicInternalAPI
  public void p_OnClick_Plus(double value)
  {
  Slider self=this;
  }
  
  @AnyLogicInternalAPI
  public void p_OnClick_Minus(double value)
  {
  Slider self=this;
  }
  
  @AnyLogicInternalAPI
  public void p_OnClick_Editbox(double value)
  {
  Slider self=this;
  }
  
  @AnyLogicInternalAPI
  public void p_OnClick_Disabled()
  {
  Slider self=this;
  }
  
  /**
   * Resets both stored parameters to their default-value methods, giving a null Settings and a
   * hidden edit field.
   */
  @Override public void setParametersToDefaultValues()
  {
    super.setParametersToDefaultValues();
    p_Settings=_p_Settings_DefaultValue_xjal();
    p_UseEditbox=_p_UseEditbox_DefaultValue_xjal();
  }
  
  /**
   * With notify true the setter runs, so unchanged values are skipped and change handlers fire;
   * with notify false the field is assigned directly with no handlers. A null value for
   * p_UseEditbox fails at the Boolean unboxing.
   */
  @Override
  public boolean setParameter(String parameterName, Object value, boolean notify)
  {
    switch (parameterName)
    {
      case "p_Settings": 
      if (notify)
      {
        set_p_Settings((Settings)value);
      }
      else
      {
        p_Settings=(Settings)value;
      }
      return true;
      case "p_UseEditbox": 
      if (notify)
      {
        set_p_UseEditbox((Boolean)value);
      }
      else
      {
        p_UseEditbox=(Boolean)value;
      }
      return true;
    }
    return super.setParameter(parameterName,value,notify);
  }
  
  /**
   * Boxes p_UseEditbox so it can be returned through the generic type; unknown names go to the
   * superclass.
   */
  @Override
  public <T>T getParameter(String parameterName)
  {
    switch (parameterName)
    {
      case "p_Settings": 
      return (T)p_Settings;
      case "p_UseEditbox": 
      return (T)((Boolean)p_UseEditbox);
    }
    return super.getParameter(parameterName);
  }
  
  @AnyLogicInternalCodegenAPI
  private static String[] _parameterNames_xjal=null;
  /**
   * Builds the superclass names plus the two local ones on the first call and caches the array in
   * a static field shared by every instance.
   */
  @Override public String[] getParameterNames()
  {
    String[] result=_parameterNames_xjal;
    if (result==null)
    {
      List<String> list=new ArrayList(Arrays.asList(super.getParameterNames()));
      list.add("p_Settings");
      list.add("p_UseEditbox");
      result=list.toArray(new String[list.size()]);
      _parameterNames_xjal=result;
    }
    return result;
  }
  
  /**
   * Handed to f_RegisterForDemo during onStartup.
   */
  public static final boolean v_IsAllowedInDemo=false;
  
  /**
   * Handed to f_RegisterShape at the end of onStartup.
   */
  private static final OL_StackingLayer v_StackingLayer=OL_StackingLayer.AddOnPage_1;
  
  @AnyLogicInternalCodegenAPI
  private static Map<String,IElementDescriptor> elementDesciptors_xjal=createElementDescriptors(Slider.class);
  @Override
  @AnyLogicInternalCodegenAPI
  public Map<String,IElementDescriptor> getElementDesciptors()
  {
    return elementDesciptors_xjal;
  }
  
  @AnyLogicCustomProposalPriority(type=AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
  public static final Scale scale=new Scale(10);
  
  public Scale getScale()
  {
    return scale;
  }
  
  @AnyLogicInternalCodegenAPI
  protected static final int _STATECHART_COUNT_xjal=0;
  
  /**
   * Replaces the shared placeholder fonts with the settings fonts and positions the header 50
   * units above the value text.
   */
  private void f_setTexts()
  {
    Font fontHeader = getSettings(p_Settings).getFont_Heading5();
    Font fontValue = getSettings(p_Settings).getFont_Body1(false);
    text_Header.setFont(fontHeader);
    text_Value.setFont(fontValue);
    text_Header.setX(0);
    text_Header.setY(-50);
    text_Value.setX(0);
    // Centres the value text vertically on y = 0: a string 20 units high gets y = -10.
    text_Value.setY(0 - TextFormatter.getStringHeight(text_Value.getText(), fontValue)/2);
  }
  
  /**
   * Moves the value one interval toward a limit, clamping to the limit when a full step would
   * overshoot. Example with max 10 and interval 3: a value of 4 passes 4 <= 7 and becomes 7; a
   * value of 9 fails that check but 9 < 10, so it becomes 10; a value of 10 changes nothing and no
   * callback fires.
   */
  private void f_OnClick(boolean increaseValue)
  {
    // This function will handle boundary checking and so forth for the value.
    // Once that is done, the final result value will be passed through setValue() which will
    // take care of the display and set the variable v_Value
    boolean successful = false;
    if (increaseValue)
    {
      // Compares against max minus interval instead of adding first, so a full step is taken only
      // when it cannot pass the maximum.
      if (v_Value <= p_MaxValue() - p_Interval())
      {
        v_Value += p_Interval();
        successful = true;
      }
      else if (v_Value < p_MaxValue())
      {
        // Partial step: the value lies within one interval of the maximum, so it snaps exactly
        // onto it.
        v_Value = p_MaxValue();
        successful = true;
      }
      // The plus callback fires only when one of the two branches moved the value.
      if (successful)
      {
        p_OnClick_Plus(v_Value);
      }
    }
    else
    {
      // Mirror of the plus case: with min 0 and interval 3, a value of 2 fails 2 >= 3 but 2 > 0,
      // so it snaps to 0.
      if (v_Value >= p_MinValue() + p_Interval())
      {
        v_Value -= p_Interval();
        successful = true;
      }
      else if (v_Value > p_MinValue())
      {
        v_Value = p_MinValue();
        successful = true;
      }
      if (successful)
      {
        p_OnClick_Minus(v_Value);
      }
    }
    // Runs even when nothing changed, so the edit field text is rewritten from v_Value on every
    // enabled click.
    setValue(v_Value);
  }
  
  /**
   * Returns the stored value, which only setValue and f_OnClick write.
   */
  public double getValue()
  {
    return v_Value;
  }
  
  /**
   * Goes through setValue, so an initial value outside the limits is logged and leaves the
   * previous value in place.
   */
  private void f_setValueInitial()
  {
    setValue(p_ValueInitial());
  }
  
  /**
   * Each failed condition calls error with a message; the checks are interval above zero, initial
   * value within both limits, and a non-null state.
   */
  private void f_SanityCheckSetup()
  {
    if (p_Interval() <= 0)
    {
      error("Please set the interval for slider " + getName() + " to a value > 0 otherwise it cannot work properly.");
    }
    if (p_ValueInitial() > p_MaxValue())
    {
      error("Initial value is above the maximum limit, ensure to keep it below " + p_MaxValue() + " or increase the maximum limit.");
    }
    if (p_ValueInitial() < p_MinValue())
    {
      error("Initial value is below the minimum limit, ensure to keep it above " + p_MinValue() + " or decrease the minimum limit.");
    }
    if(p_State() == null)
    {
      error("You did not specify a proper state for switch " + getName() + ". Make sure to specify that correctly so the switch can be created correctly. Must be of type OL_Element_State");
    }
  }
  
  /**
   * Accepts the value only if it lies within the inclusive limits; then it stores it and writes it
   * to the edit field, through p_ValueFormatter when one is given. Out-of-range input is logged as
   * a warning and leaves v_Value unchanged. Either way the returned value is what is now stored.
   */
  public double setValue(double newValue)
  {
    if ((newValue >= p_MinValue()) && (newValue <= p_MaxValue()))
    {
      v_Value = newValue;
      
      // Format the text field
      if (p_ValueFormatter() != null)
      {
        editbox.setText(p_ValueFormatter().formatValue(v_Value));
      }
      else
      {
        // Without a formatter the field shows the raw double, whereas the read-only label rounds
        // it.
        editbox.setText(v_Value);
      }
    }
    else
    {
      // If value is outside its boundaries, log a warning message and return the value
      // unchanged
      getUIStructure().modelSettings.logMessage("You tried to set the value for Slider " + getName() + " to " + newValue + " but this is outside its boundaries. Keeping previous value " + v_Value, "WARNING");
    }
    // Callers can compare this with what they passed to learn whether the value was rejected.
    return v_Value;
  }
  
  // Editbox is only visible if parameter p_UseEditbox is set to "true"
  private void f_OnClickEditbox(String inputValue)
  {
    // All good if the input can be converted to double, otherwise catch that exception
    try
    {
      // Parsed input is checked against the maximum first and then the minimum; only a value
      // inside both is stored and reported to p_OnClick_Editbox, and every rejected path restores
      // the field to the stored value.
      Double inputAsDouble = Double.parseDouble(inputValue);
      // Double is given, so make sure we are not below minimum or above maximum value
      if (inputAsDouble <= p_MaxValue())
      {
        if (inputAsDouble >= p_MinValue())
        {
          // All good, continue
          setValue(inputAsDouble);
          // Call on click
          p_OnClick_Editbox(v_Value);
        }
        else
        {
          // The entry was below the minimum, so the field reverts to the stored value; the hint is
          // shown only when the UI structure has a current page.
          editbox.setText(v_Value);
          // Display message (if on an open page)
          if (getUIStructure().getCurrentPage() != null)
          {
            getUIStructure().getCurrentPage().showDefaultSnackbar("Please enter a number above the minimum limit of " + p_MinValue());
          }
        }
      }
      else
      {
        // Same revert-and-hint handling for an entry above the maximum.
        editbox.setText(v_Value);
        // Display message (if on an open page)
        if (getUIStructure().getCurrentPage() != null)
        {
          getUIStructure().getCurrentPage().showDefaultSnackbar("Please enter a number below the maximum limit of " + p_MaxValue());
        }
      }
    } catch (NumberFormatException ex)
    {
      // The set value is not a double
      editbox.setText(v_Value);
      // Display message (if on an open page)
      if (getUIStructure().getCurrentPage() != null)
      {
        getUIStructure().getCurrentPage().showDefaultSnackbar("Please enter a valid number such as '12.34' only.");
      }
    }
  }
  
  /**
   * Returns the color of the plus and minus elements depending on the state
   */
  private java.awt.Color f_getElementColor()
  {
    // If the buttons are enabled, use the secondary color. Else fall back to silver.
    if (p_State() == OL_Element_State.ENABLED)
    {
      // Enabled buttons take the secondary colour from the settings; any other state, including a
      // null state, gets silver.
      return getSettings(p_Settings).p_Color_Secondary;
    }
    else
    {
      return ColorConstants.silver;
    }
  }
  
  /**
   * Function to set the slider's value to the initial value as defined in the agent properties
   */
  public void updateFromInitialValueValue()
  {
    // Reset the value to p_ValueInitial()
    f_SanityCheckSetup();
    // The sanity check runs first so that changed limits or intervals are validated before the
    // initial value is applied again.
    f_setValueInitial();
  }
  
  /**
   * Starts at 1234 from setupPlainVariables_Slider_xjal and is replaced by p_ValueInitial() during
   * onStartup.
   */
  private double v_Value;
  
  /**
   * The value and header texts share this font instance only until f_setTexts assigns the settings
   * fonts at startup.
   */
  @AnyLogicInternalCodegenAPI
  protected static final Font _editbox_Font = new Font("Arial", Font.PLAIN, 24);

  @AnyLogicInternalCodegenAPI
  protected static final Font _text_Value_Font = _editbox_Font;

  @AnyLogicInternalCodegenAPI
  protected static final Font _text_Header_Font = _editbox_Font;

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
   * Initial line colours for the five button shapes; each is overwritten by f_getElementColor on
   * every dynamic refresh.
   */
  protected static final Color _oval_Right_Line_Color = new Color(-7732470,true);

  protected static final Color _line_RightHorizontal_Line_Color = new Color(-7732470,true);

  protected static final Color _line_RightVertical_Line_Color = new Color(-7732470,true);

  protected static final Color _oval_Left_Line_Color = new Color(-7732470,true);

  protected static final Color _line_Left_Line_Color = new Color(-7732470,true);

  /**
   * Width limit passed to TextFormatter.trimString together with the heading font when the header
   * text is refreshed.
   */
  private static final double v_TextHeaderWidthMax = 230.0;

  /**
   * Calls the superclass for its side effects but always reports that a public presentation
   * exists.
   */
  @Override
  public boolean isPublicPresentationDefined()
  {
    super.isPublicPresentationDefined();
    return true;
  }
  
  @Override
  public boolean isEmbeddedAgentPresentationVisible(Agent comp)
  {
    return super.isEmbeddedAgentPresentationVisible(comp);
  }
  
  /**
   * Adds the runtime shapes and the hidden setup group to the single level; this runs in doCreate
   * after gr_SetupElements has been built.
   */
  @AnyLogicInternalCodegenAPI
  private void _initialize_level_xjal()
  {
    level.addAll(new LevelElement[]{
          text_Value,
          oval_Right,
          line_RightHorizontal,
          line_RightVertical,
          oval_Left,
          line_Left,
          text_Header,
          gr_SetupElements,
          editbox});
  }
  
  /**
   * Shape ids arrive from the onClick overrides of the two ovals; the right oval means plus and
   * the left means minus. A click while not ENABLED goes only to p_OnClick_Disabled and leaves the
   * value unchanged.
   */
  @Override
  @AnyLogicInternalCodegenAPI
  public boolean onShapeClick(int __shapeId, int __shapeStaticIndex, double clickx, double clicky)
  {
    switch(__shapeId)
    {
      case _oval_Right:
        ShapeOval __shape_oval_Right=oval_Right;

        if ((p_State() == OL_Element_State.ENABLED))
        {
          f_OnClick(true);
        }
        else
        {
          p_OnClick_Disabled();
        }
        break;

      case _oval_Left:
        ShapeOval __shape_oval_Left=oval_Left;

        if ((p_State() == OL_Element_State.ENABLED))
        {
          f_OnClick(false);
        }
        else
        {
          p_OnClick_Disabled();
        }
        break;
      default: return super.onShapeClick(__shapeId, __shapeStaticIndex, clickx, clicky);
    }
    // Both handled cases return false after acting; other ids are answered by the superclass.
    return false;
  }

  /**
   * Receives the edit field's text through its action override, which passes id 15, and forwards
   * it unparsed to f_OnClickEditbox.
   */
  @Override
  @AnyLogicInternalCodegenAPI
  public void executeShapeControlAction(int __shapeId, int __shapeStaticIndex, String value)
  {
    switch(__shapeId)
    {
      case _editbox:
        ShapeTextField __shape_editbox=editbox;
        f_OnClickEditbox(value);
        break;
      default: super.executeShapeControlAction(__shapeId, __shapeStaticIndex, value); break;
    }
  }
  

  
  /**
   * The field is visible only when p_UseEditbox is true and is enabled only in the ENABLED state;
   * when it is hidden its enabled flag is left as it was.
   */
  @AnyLogicInternalCodegenAPI
  private void _editbox_SetDynamicParams_xjal(ShapeTextField shape)
  {
    boolean visible = p_UseEditbox;
    shape.setVisible(visible);
    if (visible)
    {
      {shape.setEnabled(p_State() == OL_Element_State.ENABLED);}
    }
  }

  @AnyLogicInternalCodegenAPI
  private void _text_Value_SetDynamicParams_xjal(ShapeText shape)
  {
    // Visible exactly when the edit field is not. Without formatters it is black and shows
    // Math.round of the value, so 2.6 appears as 3.
    boolean visible = !(p_UseEditbox);
    shape.setVisible(visible);
    if (visible)
    {
      {shape.setColor(p_TextFormatter() != null ? p_TextFormatter().getColor(v_Value) : ColorConstants.black);}
      {shape.setText(p_ValueFormatter() != null ? p_ValueFormatter().formatValue(v_Value) : Math.round(v_Value));}
    }
  }

  /**
   * Every plus and minus stroke takes its colour from f_getElementColor, so a state change
   * recolours both buttons on the next refresh.
   */
  @AnyLogicInternalCodegenAPI
  private void _oval_Right_SetDynamicParams_xjal(ShapeOval shape)
  {
    {shape.setLineColor(f_getElementColor());}
  }

  @AnyLogicInternalCodegenAPI
  private void _line_RightHorizontal_SetDynamicParams_xjal(ShapeLine shape)
  {
    {shape.setColor(f_getElementColor());}
  }

  @AnyLogicInternalCodegenAPI
  private void _line_RightVertical_SetDynamicParams_xjal(ShapeLine shape)
  {
    {shape.setColor(f_getElementColor());}
  }

  @AnyLogicInternalCodegenAPI
  private void _oval_Left_SetDynamicParams_xjal(ShapeOval shape)
  {
    {shape.setLineColor(f_getElementColor());}
  }

  @AnyLogicInternalCodegenAPI
  private void _line_Left_SetDynamicParams_xjal(ShapeLine shape)
  {
    {shape.setColor(f_getElementColor());}
  }

  /**
   * The header comes from p_TextHeader on each refresh, trimmed to the width limit in the heading
   * font.
   */
  @AnyLogicInternalCodegenAPI
  private void _text_Header_SetDynamicParams_xjal(ShapeText shape)
  {
    {shape.setText(TextFormatter.trimString(p_TextHeader(), v_TextHeaderWidthMax, 1, getSettings(p_Settings).getFont_Heading5()));}
  }

  
  /**
   * Holds the superclass levels with this class's level appended, built in
   * instantiatePersistentElements_xjal.
   */
  private Level[] _getLevels_xjal;
  @Override public Level[] getLevels()
  {
    return _getLevels_xjal;
  }
  
  /**
   * The single drawing level for this slider; it is filled by _initialize_level_xjal and
   * initialized in doCreate.
   */
  protected Level level;
  /**
   * Shape ids run from 15 to 35 and must match the literals passed by the shape overrides: 15 for
   * the field, 17 and 20 for the ovals.
   */
  @AnyLogicInternalCodegenAPI
  protected static final int _editbox=15;

  protected ShapeTextField editbox;
  @AnyLogicInternalCodegenAPI
  protected static final int _text_Value=16;

  protected ShapeText text_Value;
  @AnyLogicInternalCodegenAPI
  protected static final int _oval_Right=17;

  protected ShapeOval oval_Right;
  @AnyLogicInternalCodegenAPI
  protected static final int _line_RightHorizontal=18;

  protected ShapeLine line_RightHorizontal;
  @AnyLogicInternalCodegenAPI
  protected static final int _line_RightVertical=19;

  protected ShapeLine line_RightVertical;
  @AnyLogicInternalCodegenAPI
  protected static final int _oval_Left=20;

  protected ShapeOval oval_Left;
  @AnyLogicInternalCodegenAPI
  protected static final int _line_Left=21;

  protected ShapeLine line_Left;
  @AnyLogicInternalCodegenAPI
  protected static final int _text_Header=22;

  protected ShapeText text_Header;
  @AnyLogicInternalCodegenAPI
  protected static final int _rec_FrameMain=23;

  protected ShapeRoundedRectangle rec_FrameMain;
  @AnyLogicInternalCodegenAPI
  protected static final int _rec_FrameFunctions=24;

  protected ShapeRoundedRectangle rec_FrameFunctions;
  @AnyLogicInternalCodegenAPI
  protected static final int _text_Title_Functions=25;

  protected ShapeText text_Title_Functions;
  @AnyLogicInternalCodegenAPI
  protected static final int _text_Frame_Heading=26;

  protected ShapeText text_Frame_Heading;
  @AnyLogicInternalCodegenAPI
  protected static final int _text_Description=27;

  protected ShapeText text_Description;
  @AnyLogicInternalCodegenAPI
  protected static final int _rec_FrameVariables=28;

  protected ShapeRoundedRectangle rec_FrameVariables;
  @AnyLogicInternalCodegenAPI
  protected static final int _text_Title_Variables=29;

  protected ShapeText text_Title_Variables;
  @AnyLogicInternalCodegenAPI
  protected static final int _rec_FrameParameters=30;

  protected ShapeRoundedRectangle rec_FrameParameters;
  @AnyLogicInternalCodegenAPI
  protected static final int _text_Title_Parameters=31;

  protected ShapeText text_Title_Parameters;
  @AnyLogicInternalCodegenAPI
  protected static final int _rec_FrameAgents=32;

  protected ShapeRoundedRectangle rec_FrameAgents;
  @AnyLogicInternalCodegenAPI
  protected static final int _text_Title_Agents=33;

  protected ShapeText text_Title_Agents;
  @AnyLogicInternalCodegenAPI
  protected static final int _gr_SetupElements=34;

  protected ShapeGroup gr_SetupElements;
  @AnyLogicInternalCodegenAPI
  protected static final int _im_Icon=35;

  protected ShapeImage im_Icon;
  /**
   * The next id after the last shape, which is 35.
   */
  @AnyLogicInternalCodegenAPI
  protected static final int _SHAPE_NEXT_ID_xjal=36;

  /**
   * Builds every individual shape before the group that contains the frame shapes, so those
   * references exist when the group is created.
   */
  @AnyLogicInternalCodegenAPI
  private void _createPersistentElementsBP0_xjal()
  {
    // An 80 by 40 field centred on the origin; its action override sends the entered text through
    // executeShapeControlAction with id 15.
    editbox=new ShapeTextField(this,true,-40,-20,80,40,ColorConstants.controlDefault,ColorConstants.controlDefault,true,_editbox_Font){
    @AnyLogicInternalCodegenAPI
    private static final long serialVersionUID=-8455495853277996370L;
    @Override
    public void updateDynamicProperties()
    {
      _editbox_SetDynamicParams_xjal(this);
      super.updateDynamicProperties();
    }
    @AnyLogicInternalCodegenAPI
    public void action(){executeShapeControlAction(15,0,value);}
    };

    // Placeholder text and position; f_setTexts moves it and the dynamic method replaces its text
    // and colour.
    text_Value=new ShapeText(SHAPE_DRAW_2D,true,0,-14,0,0,ColorConstants.black,"255",_text_Value_Font,ALIGNMENT_CENTER){
    @AnyLogicInternalCodegenAPI
    private static final long serialVersionUID=-8455495900786876438L;
    @Override
    public void updateDynamicProperties()
    {
      _text_Value_SetDynamicParams_xjal(this);
      super.updateDynamicProperties();
    }
    };

    // The plus button: a circle of radius 10 at x = 67 that forwards clicks with id 17.
    oval_Right=new ShapeOval(SHAPE_DRAW_2D3D,true,67,0,0,0,_oval_Right_Line_Color,null,20,20,10,2,LINE_STYLE_SOLID){
    @AnyLogicInternalCodegenAPI
    private static final long serialVersionUID=-8455495900786876433L;
    @Override
    public void updateDynamicProperties()
    {
      _oval_Right_SetDynamicParams_xjal(this);
      super.updateDynamicProperties();
    }
    @AnyLogicInternalCodegenAPI
    public boolean onClick(double clickx, double clicky){return onShapeClick(17,0,clickx,clicky);}
    };

    // Horizontal bar of the plus sign, from x = 59 to 75, centred on the right oval at 67.
    line_RightHorizontal=new ShapeLine(SHAPE_DRAW_2D3D,true,59,0,0,_line_RightHorizontal_Line_Color,16,0,0,2,10,LINE_STYLE_SOLID){
    @AnyLogicInternalCodegenAPI
    private static final long serialVersionUID=-8455495900786876433L;
    @Override
    public void updateDynamicProperties()
    {
      _line_RightHorizontal_SetDynamicParams_xjal(this);
      super.updateDynamicProperties();
    }
    };

    // Vertical bar of the plus sign, from y = -8 to 8 at x = 67, which together with the
    // horizontal bar draws a cross.
    line_RightVertical=new ShapeLine(SHAPE_DRAW_2D3D,true,67,-8,0,_line_RightVertical_Line_Color,0,16,0,2,10,LINE_STYLE_SOLID){
    @AnyLogicInternalCodegenAPI
    private static final long serialVersionUID=-8455495900786876437L;
    @Override
    public void updateDynamicProperties()
    {
      _line_RightVertical_SetDynamicParams_xjal(this);
      super.updateDynamicProperties();
    }
    };

    // The minus button: a circle of radius 10 at x = -67 that forwards clicks with id 20.
    oval_Left=new ShapeOval(SHAPE_DRAW_2D3D,true,-67,0,0,0,_oval_Left_Line_Color,null,20,20,10,2,LINE_STYLE_SOLID){
    @AnyLogicInternalCodegenAPI
    private static final long serialVersionUID=-8455495900786876437L;
    @Override
    public void updateDynamicProperties()
    {
      _oval_Left_SetDynamicParams_xjal(this);
      super.updateDynamicProperties();
    }
    @AnyLogicInternalCodegenAPI
    public boolean onClick(double clickx, double clicky){return onShapeClick(20,0,clickx,clicky);}
    };

    // The minus sign runs from x = -75 to -59, centred on the left oval.
    line_Left=new ShapeLine(SHAPE_DRAW_2D3D,true,-75,0,0,_line_Left_Line_Color,16,0,0,2,10,LINE_STYLE_SOLID){
    @AnyLogicInternalCodegenAPI
    private static final long serialVersionUID=-8455495900786876433L;
    @Override
    public void updateDynamicProperties()
    {
      _line_Left_SetDynamicParams_xjal(this);
      super.updateDynamicProperties();
    }
    };

    // Placeholder header text; the dynamic method replaces it with the trimmed p_TextHeader.
    text_Header=new ShapeText(SHAPE_DRAW_2D,true,0,-50,0,0,ColorConstants.black,"Headline",_text_Header_Font,ALIGNMENT_CENTER){
    @AnyLogicInternalCodegenAPI
    private static final long serialVersionUID=-8455495900786876433L;
    @Override
    public void updateDynamicProperties()
    {
      _text_Header_SetDynamicParams_xjal(this);
      super.updateDynamicProperties();
    }
    };

    // This frame and the texts and frames after it are created hidden, and later grouped in
    // gr_SetupElements, which is hidden as well.
    rec_FrameMain=new ShapeRoundedRectangle(false,-590,-180,0,ColorConstants.black,ColorConstants.silver,1260,450,10,1,LINE_STYLE_SOLID);
    rec_FrameMain.setVisible(false);

    rec_FrameFunctions=new ShapeRoundedRectangle(false,-580,-79.925,0,ColorConstants.black,ColorConstants.lightSkyBlue,290,268.775,10,1,LINE_STYLE_SOLID);
    rec_FrameFunctions.setVisible(false);

    text_Title_Functions=new ShapeText(SHAPE_DRAW_2D,false,-440,-70,0,0,ColorConstants.black,"Functions"+"",_text_Title_Functions_Font,ALIGNMENT_CENTER);
    text_Title_Functions.setVisible(false);

    text_Frame_Heading=new ShapeText(SHAPE_DRAW_2D,false,40,-170,0,0,ColorConstants.black,"Slider"+"",_text_Frame_Heading_Font,ALIGNMENT_CENTER);
    text_Frame_Heading.setVisible(false);

    text_Description=new ShapeText(SHAPE_DRAW_2D,false,-570,-140,0,0,ColorConstants.black,"A slider can be used to change a value up or down in intervals.\nNote that a \"typical\" slider (mouse dragging a slider) is technically impossible to recreate in AnyLogic. Use the existing slider in the Presentation palette for that."+"",_text_Description_Font,ALIGNMENT_LEFT);
    text_Description.setVisible(false);

    rec_FrameVariables=new ShapeRoundedRectangle(false,-280,-79.925,0,ColorConstants.black,ColorConstants.lemonChiffon,290,268.775,10,1,LINE_STYLE_SOLID);
    rec_FrameVariables.setVisible(false);

    text_Title_Variables=new ShapeText(SHAPE_DRAW_2D,false,-140,-70,0,0,ColorConstants.black,"Variables & constants"+"",_text_Title_Variables_Font,ALIGNMENT_CENTER);
    text_Title_Variables.setVisible(false);

    rec_FrameParameters=new ShapeRoundedRectangle(false,20,-79.925,0,ColorConstants.black,ColorConstants.lightSteelBlue,290,339.925,10,1,LINE_STYLE_SOLID);
    rec_FrameParameters.setVisible(false);

    text_Title_Parameters=new ShapeText(SHAPE_DRAW_2D,false,160,-70,0,0,ColorConstants.black,"Parameters"+"",_text_Title_Parameters_Font,ALIGNMENT_CENTER);
    text_Title_Parameters.setVisible(false);

    rec_FrameAgents=new ShapeRoundedRectangle(false,320,-79.925,0,ColorConstants.black,ColorConstants.darkSalmon,290,268.775,10,1,LINE_STYLE_SOLID);
    rec_FrameAgents.setVisible(false);

    text_Title_Agents=new ShapeText(SHAPE_DRAW_2D,false,460,-70,0,0,ColorConstants.black,"Agents & agent links"+"",_text_Title_Agents_Font,ALIGNMENT_CENTER);
    text_Title_Agents.setVisible(false);

    // The 32 by 32 image later handed to the icon group in doCreate.
    im_Icon=new ShapeImage(this,SHAPE_DRAW_2D,true,-16,-16,0,0,32,32,"/dorvivo/",new String[]{"icon_slider_32x32.png"});
  }

  /**
   * Runs in doCreate, after the shapes built in the constructor, because the group takes those
   * shapes as members.
   */
  @AnyLogicInternalCodegenAPI
  private void _createPersistentElementsAP0_xjal()
  {
    // Offsets the grouped frames by 640 and 240 from the origin.
    gr_SetupElements=new ShapeGroup(this,SHAPE_DRAW_2D,false,640,240,0,0,new Object[]{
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
        text_Title_Agents
        });
    gr_SetupElements.setVisible(false);
  }

  @AnyLogicInternalCodegenAPI
  private void _createPersistentElementsBS0_xjal()
  {
  }

  /**
   * Creates the level and extends the level array before any shape is built.
   */
  private void instantiatePersistentElements_xjal()
  {
    level=new Level(this,"level",SHAPE_DRAW_2D3D,0,true,true);
    // Appends rather than replacing, so the superclass levels stay first in the array.
    _getLevels_xjal=UtilitiesArray.<Level>concatenateArrays(super.getLevels(),new Level[]{level});

    _createPersistentElementsBP0_xjal();
  }

  @Override
  @AnyLogicInternalCodegenAPI
  public ShapeTopLevelPresentationGroup getPresentationShape()
  {
    return presentation;
  }

  @Override
  @AnyLogicInternalCodegenAPI
  public ShapeModelElementsGroup getModelElementsShape()
  {
    return icon;
  }

  /**
   * Not serialized by value; setupReferences_xjal refreshes it from the owner after construction
   * and on every owner change.
   */
  @AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
  public transient Main main;
  
  /**
   * Builds the level and shapes and resolves the main reference at construction.
   */
  public Slider(Engine root, Agent owner, AgentList<? extends Slider> ownerPopulation)
  {
    super(root,owner,ownerPopulation);
    instantiateBaseStructureThis_xjal();
  }
  
  @Override
  @AnyLogicInternalCodegenAPI
  public void onOwnerChanged_xjal()
  {
    super.onOwnerChanged_xjal();
    setupReferences_xjal();
  }
  
  @Override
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
    main = get_Main();
  }
  
  public Slider()
  {
  }
  
  /**
   * Assigns both parameters directly, so no change handlers or onChange run, and marks the
   * parameters as already set.
   */
  public Slider(Settings _p_Settings, boolean _p_UseEditbox)
  {
    markParametersAreSet();
    p_Settings=_p_Settings;
    p_UseEditbox=_p_UseEditbox;
  }
  
  /**
   * The order matters: plain variables first, then the group and level contents, then level,
   * presentation and icon initialization, and initial conditions last.
   */
  @Override
  @AnyLogicInternalCodegenAPI
  public void doCreate()
  {
    super.doCreate();
    
    setupPlainVariables_Slider_xjal();
    _createPersistentElementsAP0_xjal();
    _initialize_level_xjal();
    level.initialize();
    presentation.initialize_xjal(false,false,new Object[]{level});
    icon.initialize_xjal(((ModelElementDescriptorUtils[])getElementProperty("dorvivo.Slider.icon","modelElementDescriptors")),false,true,new Object[]{im_Icon});
    icon.setIconOffsets(-10.0,-10.0);
    setupInitialConditions_xjal(Slider.class);
    _createPersistentElementsBS0_xjal();
    
  }
  
  @Override
  @AnyLogicInternalCodegenAPI
  public void doStart()
  {
    super.doStart();
  }
  
  /**
   * The sanity check comes before the initial value is applied, and both run before the shape is
   * registered on its stacking layer.
   */
  @Override
  @AnyLogicInternalCodegenAPI
  public void onStartup()
  {
    super.onStartup();
    f_SanityCheckSetup();
    f_setTexts();
    f_setValueInitial();
    f_RegisterShape(v_StackingLayer);
    
    f_RegisterForDemo(v_IsAllowedInDemo);
  }



  @Override
  @AnyLogicInternalCodegenAPI
  public void setupPlainVariables_xjal()
  {
    super.setupPlainVariables_xjal();
    setupPlainVariables_Slider_xjal();
  }

  /**
   * Writes the placeholder value 1234, which onStartup replaces with p_ValueInitial().
   */
  @AnyLogicInternalCodegenAPI
  private void setupPlainVariables_Slider_xjal()
  {
    v_Value=1234;
  }

  /**
   * Returns the owner only when it is a Main instance; any other owner, or none, gives null.
   */
  public Main get_Main()
  {
    Agent owner=getOwner();
    if (owner instanceof Main)
    {
      return (Main)owner;
    }
    return null;
  }
  
  @AnyLogicInternalCodegenAPI
  private static final long serialVersionUID=-8455495900468093958L;
  
  @Override
  @SuppressWarnings("unchecked")
  public AgentList<? extends Slider> getPopulation()
  {
    return (AgentList)super.getPopulation();
  }
  
  @Override
  @SuppressWarnings("unchecked")
  public List<? extends Slider> agentsInRange(double range)
  {
    return (List)super.agentsInRange(range);
  }
  
}
