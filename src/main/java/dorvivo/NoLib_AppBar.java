/*
 * An AnyLogic agent that draws the top bar of a page: a full-width coloured rectangle, a header
 * text trimmed to fit, a menu or back icon, an optional logo and an embedded ProgressRibbon.
 * Construction creates the ribbon and the first set of shapes. doCreate adds the grouped shapes,
 * initialises the level and presentation, copies this bar's settings and the UI structure's step
 * titles into the ribbon, creates the ribbon and then binds it to its presentation shape.
 * onStartup checks the header text, sizes and colours the bar, places the header, sets the
 * ribbon's active step and inserts the logo. The header text and the ribbon are shown in turn,
 * never both, depending on two progress-ribbon flags: one on the UI structure and one on the
 * owning Page.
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
import com.anylogic.engine.presentation.ViewArea;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Expects to be owned by a Page. get_Page returns null for any other owner, and the click handler,
 * the visibility rules and onStartup all read page.
 */
public class NoLib_AppBar extends NoLib_UIElement {
  /**
   * Passed to getSettings for fonts, colours and screen width, and forwarded to the ribbon by
   * set_p_Settings. Its default is null.
   */
  @AnyLogicInternalAPI public Settings p_Settings;
  /**
   * onStartup raises an error if this is null or empty.
   */
  @AnyLogicInternalAPI public String p_Header_Text;
  /**
   * Height of the bar, used for the rectangle and returned by getHeightAppBar.
   */
  private static final double v_Height = 84.0;
  /**
   * Left x of the header text and of the ribbon presentation. Half of it (50) is the menu icon's
   * width and height.
   */
  private static final double v_MarginText = 100.0;
  /**
   * The space for the header subtracts this width plus two v_MarginLogo. With a 1920 screen width
   * that leaves 1920 - 100 - 10 - 90 - 10 = 1710 for the text.
   */
  private static final double v_WidthLogo = 90.0;
  private static final double v_HeightLogo = 60.0;
  private static final double v_MarginLogo = 10.0;
  @AnyLogicInternalCodegenAPI @Override public Map<String, IElementDescriptor> getElementDesciptors() {
    return ELEMENT_DESCRIPTORS;
  }
  /**
   * Holder for the descriptor map built by reflection over this class. ELEMENT_DESCRIPTORS reads
   * it in its own static initialiser, so the map is built when this class initialises.
   */
  private static class _ELEMENT_DESCRIPTORS_HOLDER {
    private static final Map<String, IElementDescriptor> _INSTANCE = createElementDescriptors(NoLib_AppBar.class); 
  }
  private static Map<String, IElementDescriptor> ELEMENT_DESCRIPTORS = _ELEMENT_DESCRIPTORS_HOLDER._INSTANCE;
  @AnyLogicInternalCodegenAPI public Settings _p_Settings_DefaultValue_xjal() { return null; }
  /**
   * Only a different reference counts as a change: passing the same object returns at once. A
   * distinct but equal Settings still fires both handlers, the field-specific one first and
   * onChange second.
   */
  public void set_p_Settings(Settings p_Settings) {
    if (p_Settings == this.p_Settings)
      return;
    Settings oldValue = this.p_Settings;
    this.p_Settings = p_Settings;
    onChange_p_Settings_xjal(oldValue);
    onChange();
  }
  /**
   * Re-runs the change handler with the current value as the old one, so the ribbon is pushed the
   * current settings again.
   */
  protected void onChange_p_Settings() {
    onChange_p_Settings_xjal(this.p_Settings);
  }
  /**
   * Forwards the current settings to the embedded ribbon so both use the same Settings.
   * a_ProgressRibbon must already exist, which holds from construction onward.
   */
  @AnyLogicInternalCodegenAPI protected void onChange_p_Settings_xjal(Settings oldValue) {
    ProgressRibbon ribbon = a_ProgressRibbon;
    Settings value = this.p_Settings;
    a_ProgressRibbon.set_p_Settings(value);
  }
  @AnyLogicInternalCodegenAPI public String _p_Header_Text_DefaultValue_xjal() { return null; }
  /**
   * Strings are compared by reference, so equal text in a new String object still counts as a
   * change. The field handler is empty, and text_Header is laid out only in onStartup, so a later
   * change here does not move or retrim the shape.
   */
  public void set_p_Header_Text(String p_Header_Text) {
    if (p_Header_Text == this.p_Header_Text)
      return;
    String oldValue = this.p_Header_Text;
    this.p_Header_Text = p_Header_Text;
    onChange_p_Header_Text_xjal(oldValue);
    onChange();
  }
  protected void onChange_p_Header_Text() {
    onChange_p_Header_Text_xjal(this.p_Header_Text);
  }
  @AnyLogicInternalCodegenAPI protected void onChange_p_Header_Text_xjal(String oldValue) {}
  /**
   * Assigns the defaults (both null) directly, so no change handler runs and the ribbon keeps
   * whatever settings it had.
   */
  @Override public void setParametersToDefaultValues() {
    super.setParametersToDefaultValues();
    p_Settings = _p_Settings_DefaultValue_xjal();
    p_Header_Text = _p_Header_Text_DefaultValue_xjal();
  }
  /**
   * With callOnChange set, the setters run and the ribbon gets the new settings. Otherwise the
   * field is assigned without forwarding. A value of the wrong type throws ClassCastException at
   * the cast. Unknown names go to the superclass.
   */
  @Override public boolean setParameter(String name, Object value, boolean callOnChange) {
    switch (name) {
      case "p_Header_Text":
        if (callOnChange)
          set_p_Header_Text((String) value);
        else
          p_Header_Text = (String) value;
        return true;
      case "p_Settings":
        if (callOnChange)
          set_p_Settings((Settings) value);
        else
          p_Settings = (Settings) value;
        return true;
      default:
        return super.setParameter(name, value, callOnChange);
    }
  }
  @SuppressWarnings("unchecked")
  @Override public <T> T getParameter(String name) {
    Object result;
    switch (name) {
      case "p_Header_Text":
        result = p_Header_Text;
        break;
      case "p_Settings":
        result = p_Settings;
        break;
      default:
        result = super.getParameter(name);
        break;
    }
    return (T) result;
  }
  /**
   * A static cache shared by all instances: the superclass names plus the two parameters of this
   * class, built on the first call.
   */
  private static String[] _parameterNames_xjal;
  @Override public String[] getParameterNames() {
    String[] result = _parameterNames_xjal;
    if (result == null) {
      List<String> list = new ArrayList<String>(Arrays.asList(super.getParameterNames()));
      list.add("p_Settings");
      list.add("p_Header_Text");
      result = list.toArray(new String[list.size()]);
      _parameterNames_xjal = result;
    }
    return result;
  }
  @Override public Scale getScale() { return scale; }  
  @AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
  public static final Scale scale = new Scale(10);  
  @AnyLogicInternalCodegenAPI protected static final int _STATECHART_COUNT_xjal = 0;
  @Override public String getNameOf(Agent agent) {
    if (agent == a_ProgressRibbon) return "a_ProgressRibbon";
    return super.getNameOf(agent);
  }
  @Override public AgentAnimationSettings getAnimationSettingsOf(Agent agent) {
    // Index 0 of AGENT_ANIMATION_SETTINGS is the ribbon's only entry.
    if (agent == a_ProgressRibbon) return AGENT_ANIMATION_SETTINGS[0];
    return super.getAnimationSettingsOf(agent);
  }
  @Override public String getNameOf(AgentList<?> agentList) {
    return super.getNameOf(agentList);
  }
  @Override public AgentAnimationSettings getAnimationSettingsOf(AgentList<?> agentList) {
    return super.getAnimationSettingsOf(agentList);
  }
  @AnyLogicInternalCodegenAPI private static final AgentAnimationSettings[] AGENT_ANIMATION_SETTINGS = {
      new AgentAnimationSettings(1000, 1000000000)
  };
  public ProgressRibbon a_ProgressRibbon;
  /**
   * The ribbon is owned by this bar and has no population.
   */
  protected ProgressRibbon instantiate_a_ProgressRibbon_xjal() {
    ProgressRibbon result = new ProgressRibbon(getEngine(), this, null);
    return result;
  }
  /**
   * Runs in doCreate before createAsEmbedded, so the ribbon sees these values when it is created.
   * The step count and exactly five title and subtitle pairs come from the UI structure, and the
   * settings come from this bar.
   */
  private void setupParameters_a_ProgressRibbon_xjal(ProgressRibbon _self, TableInput _table) {
    _self.p_Settings = this.p_Settings;
    _self.p_NumSteps = this.getUIStructure().p_NumSteps;
    
    _self.p_Title_Step1 = this.getUIStructure().p_Title_Step1;
    _self.p_Subtitle_Step1 = this.getUIStructure().p_Subtitle_Step1;

    _self.p_Title_Step2 = this.getUIStructure().p_Title_Step2;
    _self.p_Subtitle_Step2 = this.getUIStructure().p_Subtitle_Step2;

    _self.p_Title_Step3 = this.getUIStructure().p_Title_Step3;
    _self.p_Subtitle_Step3 = this.getUIStructure().p_Subtitle_Step3;

    _self.p_Title_Step4 = this.getUIStructure().p_Title_Step4;
    _self.p_Subtitle_Step4 = this.getUIStructure().p_Subtitle_Step4;

    _self.p_Title_Step5 = this.getUIStructure().p_Title_Step5;
    _self.p_Subtitle_Step5 = this.getUIStructure().p_Subtitle_Step5;
  }
  @AnyLogicInternalCodegenAPI private void doBeforeCreate_a_ProgressRibbon_xjal(ProgressRibbon _self, TableInput _table) {}
  
  /*
   * -------------
   *  LOCAL FUNCTIONS
   * -------------
   */

  /**
   * Sets the header text to the provided text.
   * @param text the text to display
   * @param fnt the font to use
   */
  private void f_setHeaderText(String text, Font fnt) {
    // trimmed so the text fits between the left margin and the logo area
    text_Header.setText(TextFormatter.trimString(text, this.getSettings(p_Settings).f_getScreenWidth() - v_MarginText 
        - v_MarginLogo - v_WidthLogo - v_MarginLogo, 1, fnt));
    // The font is set after the text, so the shape is drawn with the same font the trimming
    // measured with.
    text_Header.setFont(fnt);

    // Fixed left margin, which matches the x given to text_Header when it was built.
    double pos_X = v_MarginText;
    text_Header.setX(pos_X);

    // Centres the text vertically in the bar, using the untrimmed text's height. For example, a
    // bar height of 84 and a text height of 56 give 42 - 28 = 14.
    double pos_Y = (rec_AppBarTop.getHeight() / 2) - (TextFormatter.getStringHeight(text, fnt) /2);
    text_Header.setY(pos_Y );
  }
  
  /**
   * Sizes and colours the app bar rectangle.
   */
  private void f_setHeaderRectangle() {
    // The width comes from getSettings(defaultSettings) while the colours come from
    // getSettings(p_Settings), so the two can use different Settings objects. Fill and line share
    // the primary colour so no border shows.
    rec_AppBarTop.setWidth(this.getSettings(defaultSettings).f_getScreenWidth());
    rec_AppBarTop.setFillColor(this.getSettings(p_Settings).p_Color_Primary);
    rec_AppBarTop.setLineColor(this.getSettings(p_Settings).p_Color_Primary);
  }
  
  /**
   * Static, so other code can lay out below the bar without an instance. It always returns 84.
   */
  public static double getHeightAppBar() {
    return v_Height;
  }
  
  /**
   * im_Logo has no images of its own and stays hidden. It only supplies the position and size
   * copied onto a clone of the UI structure's logo. The clone is inserted before the last
   * presentation element. With no model logo, nothing is added.
   */
  private void f_setLogo() { 
    if (getUIStructure().p_ModelLogo != null) {
      ShapeImage clonedImage = getUIStructure().p_ModelLogo.clone(); 
      clonedImage.setX(im_Logo.getX());
      clonedImage.setY(im_Logo.getY());
      clonedImage.setWidth(im_Logo.getWidth());
      clonedImage.setHeight(im_Logo.getHeight());    
      presentation.insert(presentation.size() - 1, clonedImage);
    }
  }
  
  /**
   * Only null and the empty string are rejected; whitespace-only text passes.
   */
  private void f_SanityCheckSetup() {
    if (this.p_Header_Text == null || this.p_Header_Text.equals("")) {
      error("Please provide a proper header text to display for the NoLib_AppBar " + this.getName());
    }
  }
  
  /**
   * The step is set only when both the page and the UI structure show the ribbon. Otherwise the
   * ribbon keeps the step it was created with.
   */
  private void f_setProgressRibbon(int activeStep) {
    if (this.page.p_ShowProgressRibbon && this.getUIStructure().p_ShowProgressRibbon) {
      this.a_ProgressRibbon.setActiveStep(activeStep);
    }
  }
  
  protected ProgressRibbon f_getProgressRibbon() {
    return this.a_ProgressRibbon;
  }
  
  /**
   * A 1920 by 1080 view area, the same width the bar and logo placeholder are laid out for.
   */
  public ViewArea va_StandardView = new ViewArea(NoLib_AppBar.this, null, 0, 0, 1920, 1080);
  @AnyLogicInternalCodegenAPI
  @Override public int getViewAreas(Map<String, ViewArea> _output) {
    if (_output != null) {
      _output.put("va_StandardView", this.va_StandardView);
    }
    return 1 + super.getViewAreas(_output) ;
  }
  
  /*
   * -------------
   *  GUI ELEMENT AND SHAPE SETUP
   * -------------
   */

  @AnyLogicInternalCodegenAPI protected static final Font _text_Header_Font = new Font("Arial", Font.PLAIN, 48);
  @AnyLogicInternalCodegenAPI protected static final Font _text_Title_Functions_Font = new Font("SansSerif", Font.BOLD, 16);
  @AnyLogicInternalCodegenAPI protected static final Font _text_Frame_Heading_Font = new Font("SansSerif", Font.BOLD, 24);
  @AnyLogicInternalCodegenAPI protected static final Font _text_Description_Font = new Font("SansSerif", Font.ITALIC, 14);
  @AnyLogicInternalCodegenAPI protected static final Font _text_Title_Variables_Font = _text_Title_Functions_Font;
  @AnyLogicInternalCodegenAPI protected static final Font _text_Title_Parameters_Font = _text_Title_Functions_Font;
  @AnyLogicInternalCodegenAPI protected static final Font _text_Title_Agents_Font = _text_Title_Functions_Font;
  
  /**
   * Initial fill of the bar only; f_setHeaderRectangle replaces it at startup.
   */
  protected static final Color _rec_AppBarTop_Fill_Color = new Color(-15989427, true);
  /**
   * Shape ids that onShapeClick switches on. Only _im_Menu is handled here, and
   * _SHAPE_NEXT_ID_xjal is one past the last id.
   */
  protected static final int _rec_AppBarTop = 15;
  protected static final int _text_Header = 16;
  protected static final int _im_Menu = 17;
  protected static final int _rec_FrameMain = 18;
  protected static final int _rec_FrameFunctions = 19;
  protected static final int _text_Title_Functions = 20;
  protected static final int _text_Frame_Heading = 21;
  protected static final int _text_Description = 22;
  protected static final int _rec_FrameVariables = 23;
  protected static final int _text_Title_Variables = 24;
  protected static final int _rec_FrameParameters = 25;
  protected static final int _text_Title_Parameters = 26;
  protected static final int _rec_FrameAgents = 27;
  protected static final int _text_Title_Agents = 28;
  protected static final int _gr_SetupElements = 29;
  protected static final int _im_Logo = 30;
  protected static final int _a_ProgressRibbon_presentation = 31;
  @AnyLogicInternalCodegenAPI protected static final int _SHAPE_NEXT_ID_xjal = 32;
  
  protected ShapeRectangle rec_AppBarTop;
  protected ShapeText text_Header;
  protected ShapeImage im_Menu;
  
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
   * Holds the hidden frames and titles that describe this block. The group and every child in it
   * are set invisible.
   */
  protected ShapeGroup gr_SetupElements;
  
  protected ShapeImage im_Logo;
  
  protected ShapeEmbeddedObjectPresentation a_ProgressRibbon_presentation;
  
  protected Level level;
  @AnyLogicInternalCodegenAPI private Level[] _getLevels_xjal;
  /**
   * These references are not serialised as copies and are re-resolved by setupReferences_xjal
   * whenever the owner changes.
   */
  @AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
  public transient Page page;
  @AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
  public transient Main main;
  /**
   * Returns true whatever the superclass reports.
   */
  @Override public boolean isPublicPresentationDefined() {
    super.isPublicPresentationDefined();
    return true;
  }
  @Override public boolean isEmbeddedAgentPresentationVisible(Agent ao) {
    if (ao == a_ProgressRibbon) return true;
    return super.isEmbeddedAgentPresentationVisible(ao);
  }
  /**
   * Only top-level shapes are added; the frames and titles reach the level through
   * gr_SetupElements.
   */
  @AnyLogicInternalCodegenAPI private void _initialize_level_xjal() {
    level.addAll(new LevelElement[]{
      rec_AppBarTop,
      text_Header,
      im_Menu,
      gr_SetupElements,
      im_Logo,
      a_ProgressRibbon_presentation
    });
  }
  /**
   * On a SIDE_MENU page, the menu icon goes back to the previous page. On any other page it opens
   * the page's nav drawer, and with no Page owner it raises an error. It returns false after
   * handling the click. Other ids go to the superclass.
   */
  @AnyLogicInternalCodegenAPI @Override public boolean onShapeClick(int _id, int _index, double clickX, double clickY) {
    switch (_id) {
      case _im_Menu: {
        ShapeImage s = this.im_Menu;
        if (page != null) {
          if (page.p_Type.equals(OL_PageType.SIDE_MENU)) {
            this.getUIStructure().navigateToPage(this.getUIStructure().getPreviousPage());
          }
          else {
            page.a_NavDrawer_xjal.showNavDrawer();
          }
        }
        else {
          error("NoLib_AppBar not embedded in Page agent, as required.");
        }
        return false;
      }
    }
    return super.onShapeClick(_id, _index, clickX, clickY);
  }
  @AnyLogicInternalCodegenAPI private void _text_Header_SetDynamicParams_xjal(ShapeText _shape) {
    // This is the exact negation of the ribbon's rule at _a_ProgressRibbon_presentation, so
    // exactly one of header and ribbon is visible. It dereferences page, so it needs a Page owner.
    boolean _visible = !this.getUIStructure().p_ShowProgressRibbon || !this.page.p_ShowProgressRibbon;
    _shape.setVisible(_visible);
  }
  @AnyLogicInternalCodegenAPI private void _im_Menu_SetDynamicParams_xjal(ShapeImage _shape) {
    // Index 0 is icon_Menu and index 1 is icon_back, in the order of the image array. SIDE_MENU
    // pages show the back arrow, matching the click handler's navigate-back branch.
    boolean _visible = page.p_ShowMenuButton;
    _shape.setVisible(_visible);
    if (_visible) {
      _shape.setIndex(page.p_Type.equals(OL_PageType.SIDE_MENU) ? 1 : 0);
    }
  }
  @AnyLogicInternalCodegenAPI private void _a_ProgressRibbon_presentation_SetDynamicParams_xjal(ShapeEmbeddedObjectPresentation _shape) {
    boolean _visible = this.getUIStructure().p_ShowProgressRibbon && page.p_ShowProgressRibbon;
    _shape.setVisible(_visible);
  }
  @Override public Level[] getLevels() { return _getLevels_xjal; }
  @AnyLogicInternalCodegenAPI private void _createPersistentElementsBP0_xjal() {
    // Starts 1920 wide and v_Height tall with the constant fill. Width and colours are replaced in
    // onStartup.
    rec_AppBarTop = new ShapeRectangle(SHAPE_DRAW_2D, true, 0, 0, 0, 0, null, NoLib_AppBar._rec_AppBarTop_Fill_Color, 1920,
                       v_Height, 10, 1, LINE_STYLE_SOLID);
    // The placeholder text and y of 17 hold only until f_setHeaderText sets the real text, font
    // and centred y.
    text_Header = new ShapeText(SHAPE_DRAW_2D, true, v_MarginText, 17, 0, 0, ColorConstants.white, "header text", _text_Header_Font,
                       NoLib_AppBar.ALIGNMENT_LEFT) {
      @AnyLogicInternalCodegenAPI private static final long serialVersionUID = 11403502186977843L;
      @Override public void updateDynamicProperties() {
        _text_Header_SetDynamicParams_xjal(this);
        super.updateDynamicProperties();
      }
    };
    // Placed at (20, 17) with a 50 by 50 size, loading its images from the /dorvivo/ resource
    // folder. Clicks are routed to onShapeClick with the _im_Menu id.
    im_Menu = new ShapeImage(this, SHAPE_DRAW_2D3D, true, 20, 17, 0, 0, v_MarginText/2, v_MarginText/2, "/dorvivo/", new String[]{
      "icon_Menu_36x36.png",
      "icon_back_white_36x36.png"
    }) {
      @AnyLogicInternalCodegenAPI private static final long serialVersionUID = 11403506482994807L;
      @Override public void updateDynamicProperties() {
        _im_Menu_SetDynamicParams_xjal(this);
        super.updateDynamicProperties();
      }
      @AnyLogicInternalCodegenAPI public boolean onClick(double clickX, double clickY) {
        return NoLib_AppBar.this.onShapeClick(_im_Menu, 0, clickX, clickY);
      }
    };
    // The frames and titles built from here on are hidden design-time descriptions, positioned
    // relative to gr_SetupElements.
    rec_FrameMain = new ShapeRoundedRectangle(false, -590, -180, 0, ColorConstants.black, ColorConstants.silver, 1260, 360, 10,
                       1, LINE_STYLE_SOLID);
    rec_FrameMain.setVisible(false);
    rec_FrameFunctions = new ShapeRoundedRectangle(false, -580, -80, 0, ColorConstants.black, ColorConstants.lightSkyBlue,
                       290, 250, 10, 1, LINE_STYLE_SOLID);
    rec_FrameFunctions.setVisible(false);
    text_Title_Functions = new ShapeText(SHAPE_DRAW_2D, false, -440, -70, 0, 0, ColorConstants.black, "Functions",
                       _text_Title_Functions_Font, NoLib_AppBar.ALIGNMENT_CENTER);
    text_Title_Functions.setVisible(false);
    text_Frame_Heading = new ShapeText(SHAPE_DRAW_2D, false, 40, -170, 0, 0, ColorConstants.black, "NoLib_AppBar",
                       _text_Frame_Heading_Font, NoLib_AppBar.ALIGNMENT_CENTER);
    text_Frame_Heading.setVisible(false);
    text_Description = new ShapeText(SHAPE_DRAW_2D, false, -570, -130, 0, 0, ColorConstants.black, "The top app bar displays information and actions relating to the current screen.\nShould not be created by user but only be a suib-agent to library blocks such as Page.",
                       _text_Description_Font, NoLib_AppBar.ALIGNMENT_LEFT);
    text_Description.setVisible(false);
    rec_FrameVariables = new ShapeRoundedRectangle(false, -280, -80, 0, ColorConstants.black, ColorConstants.lemonChiffon,
                       290, 250, 10, 1, LINE_STYLE_SOLID);
    rec_FrameVariables.setVisible(false);
    text_Title_Variables = new ShapeText(SHAPE_DRAW_2D, false, -140, -70, 0, 0, ColorConstants.black, "Variables & constants",
                       _text_Title_Variables_Font, NoLib_AppBar.ALIGNMENT_CENTER);
    text_Title_Variables.setVisible(false);
    rec_FrameParameters = new ShapeRoundedRectangle(false, 20, -80, 0, ColorConstants.black, ColorConstants.lightSteelBlue,
                       290, 250, 10, 1, LINE_STYLE_SOLID);
    rec_FrameParameters.setVisible(false);
    text_Title_Parameters = new ShapeText(SHAPE_DRAW_2D, false, 160, -70, 0, 0, ColorConstants.black, "Parameters",
                       _text_Title_Parameters_Font, NoLib_AppBar.ALIGNMENT_CENTER);
    text_Title_Parameters.setVisible(false);
    rec_FrameAgents = new ShapeRoundedRectangle(false, 320, -80, 0, ColorConstants.black, ColorConstants.darkSalmon, 290,
                       250, 10, 1, LINE_STYLE_SOLID);
    rec_FrameAgents.setVisible(false);
    text_Title_Agents = new ShapeText(SHAPE_DRAW_2D, false, 460, -70, 0, 0, ColorConstants.black, "Agents & agent links",
                       _text_Title_Agents_Font, NoLib_AppBar.ALIGNMENT_CENTER);
    text_Title_Agents.setVisible(false);
    // Sits at x 1820, so with its 90 width it ends at 1910, leaving a 10 margin to 1920. Its image
    // list is empty; f_setLogo copies only its geometry.
    im_Logo = new ShapeImage(this, SHAPE_DRAW_2D3D, true, 1820, 10, 0, 0, v_WidthLogo, v_HeightLogo, "/dorvivo/",
                       new String[]{
    });
    im_Logo.setVisible(false);
  }
  @AnyLogicInternalCodegenAPI private void _createPersistentElementsAP0_xjal() {
    // Built in doCreate rather than the constructor path because it groups shapes created earlier
    // in _createPersistentElementsBP0_xjal.
    gr_SetupElements = new ShapeGroup(this, SHAPE_DRAW_2D, false, 650, 560, 0, 0, new Object[]{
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
    // At x 100, the same left margin as the header text that it replaces when shown.
    a_ProgressRibbon_presentation = new ShapeEmbeddedObjectPresentation(this, SHAPE_DRAW_2D, true, 100, 0, 0, 0, false, true, null) {
      @AnyLogicInternalCodegenAPI private static final long serialVersionUID = 11403553983221538L;
      @Override public void updateDynamicProperties() {
        _a_ProgressRibbon_presentation_SetDynamicParams_xjal(this);
        super.updateDynamicProperties();
      }
    };
    a_ProgressRibbon_presentation.setVisible(false);
  }
  @AnyLogicInternalCodegenAPI private void _createPersistentElementsBS0_xjal() {
    // Runs last in doCreate, after the ribbon has been created as embedded, so the presentation
    // shape is bound to a fully created agent.
    a_ProgressRibbon_presentation.setEmbeddedObject_xjal(a_ProgressRibbon);
    a_ProgressRibbon_presentation.setEmbeddedObject_xjal(a_ProgressRibbon);
  }
  /**
   * Creates the level before any shapes; the grouped shapes wait for doCreate.
   */
  private void instantiatePersistentElements_xjal() {
    // Instantiate levels
    level = new Level(this, "level", SHAPE_DRAW_2D3D, 0, true, true);
    _getLevels_xjal = (Level[]) UtilitiesArray.concatenateArrays(super.getLevels(), new Level[]{
      level
    });
    _createPersistentElementsBP0_xjal();
  }
  @AnyLogicInternalCodegenAPI @Override public ShapeTopLevelPresentationGroup getPresentationShape() { return presentation; }
  @AnyLogicInternalCodegenAPI @Override public ShapeModelElementsGroup getModelElementsShape() { return icon; }
  
  /**
   * Builds the ribbon and the first shapes at once, then resolves page and main from the owner.
   */
  public NoLib_AppBar(Engine engine, Agent owner, AgentList<? extends NoLib_AppBar> ownerPopulation) {
    super(engine, owner, ownerPopulation);
    instantiateBaseStructureThis_xjal();
  }
  /**
   * A new owner may or may not be a Page, so page and main are looked up again.
   */
  @AnyLogicInternalCodegenAPI @Override public void onOwnerChanged_xjal() {
    super.onOwnerChanged_xjal();
    setupReferences_xjal();
  }
  @AnyLogicInternalCodegenAPI @Override public void instantiateBaseStructure_xjal() {
    super.instantiateBaseStructure_xjal();
    instantiateBaseStructureThis_xjal();
  }
  /**
   * The ribbon is created before the shapes, so the later bind in
   * _createPersistentElementsBS0_xjal has an agent to attach.
   */
  @AnyLogicInternalCodegenAPI private void instantiateBaseStructureThis_xjal() {
    a_ProgressRibbon = instantiate_a_ProgressRibbon_xjal();
    instantiatePersistentElements_xjal();
    setupReferences_xjal();
  }
  @AnyLogicInternalCodegenAPI private void setupReferences_xjal() {
    page = get_Page();
    main = get_Main();
  }
  /**
   * Builds no ribbon or shapes; these are made only when instantiateBaseStructure_xjal runs.
   */
  public NoLib_AppBar() {
  }
  /**
   * Assigns both parameters without the setters, so nothing is forwarded to the ribbon here.
   * setupParameters_a_ProgressRibbon_xjal copies the settings later.
   */
  public NoLib_AppBar(Settings p_Settings, String p_Header_Text) {
    markParametersAreSet();
    this.p_Settings = p_Settings;
    this.p_Header_Text = p_Header_Text;
  }
  @AnyLogicInternalCodegenAPI private void instantiatePopulations_xjal() {}
  /**
   * Order matters. The grouped shapes need the first shapes, the level is initialised after it is
   * filled, and the ribbon gets its parameters before createAsEmbedded. The presentation is bound
   * only after the ribbon exists.
   */
  @AnyLogicInternalCodegenAPI @Override public void doCreate() {
    super.doCreate();
    instantiatePopulations_xjal();
    setupPlainVariables_NoLib_AppBar_xjal();
    _createPersistentElementsAP0_xjal();
    _initialize_level_xjal();
    level.initialize();
    presentation.initialize_xjal(false, false, new Object[]{level});
    instantiatePopulations_xjal();
    icon.initialize_xjal((ModelElementDescriptorUtils[]) getElementProperty("dorvivo.NoLib_AppBar.icon", "modelElementDescriptors"), false, true, new Object[0]);
    icon.setIconOffsets(0.0, 0.0);
    setupParameters_a_ProgressRibbon_xjal(a_ProgressRibbon, null);
    doBeforeCreate_a_ProgressRibbon_xjal(a_ProgressRibbon, null);
    a_ProgressRibbon.createAsEmbedded();
    setupInitialConditions_xjal(NoLib_AppBar.class);
    _createPersistentElementsBS0_xjal();
  }
  /**
   * The ribbon starts after this bar's own start.
   */
  @AnyLogicInternalCodegenAPI @Override public void doStart() {
    super.doStart();
    a_ProgressRibbon.startAsEmbedded();
  }
  
  /**
   * The sanity check runs first so a bad header fails before it is used. The bar is sized before
   * the header because the header's y is centred on the rectangle's height. page must be set,
   * since its step is read.
   */
  @AnyLogicInternalCodegenAPI @Override public void onStartup() {
    super.onStartup();
    
    f_SanityCheckSetup();

    f_setHeaderRectangle();

    f_setHeaderText(p_Header_Text, this.getSettings(p_Settings).getFont_Heading3());
    
    f_setProgressRibbon(this.page.p_StepProgressRibbon);
    
    f_setLogo();
  }
  @AnyLogicInternalCodegenAPI @Override public void setupPlainVariables_xjal() {
    super.setupPlainVariables_xjal();
    setupPlainVariables_NoLib_AppBar_xjal();
  }
  @AnyLogicInternalCodegenAPI private void setupPlainVariables_NoLib_AppBar_xjal() {
  }
  /**
   * Returns the owner only when it is a Page, otherwise null.
   */
  public Page get_Page() {
    Agent owner = getOwner();
    return owner instanceof Page ? (Page) owner : null;
  }
  /**
   * Reaches Main through the owning Page. It returns null when there is no Page or the Page has no
   * Main.
   */
  public Main get_Main() {
    Page ownerAccessor = get_Page();
    if (ownerAccessor != null) {
      Main owner = ownerAccessor.get_Main();
      if (owner != null) return owner;
    }
    return null;
  }
  /**
   * Appends the ribbon to the superclass list, or to a new LinkedList when the superclass returns
   * null.
   */
  @Override public List<Object> getEmbeddedObjects() {
    List<Object> list = super.getEmbeddedObjects();
    if (list == null) list = new LinkedList<Object>();
    list.add(a_ProgressRibbon);
    return list;
  }
  @Override public AgentList<? extends NoLib_AppBar> getPopulation() {
    @SuppressWarnings("unchecked")
    AgentList<? extends NoLib_AppBar> list = (AgentList<? extends NoLib_AppBar>) super.getPopulation();
    return list;
  }
  @Override public List<? extends NoLib_AppBar> agentsInRange(double range) {
    @SuppressWarnings("unchecked")
    List<? extends NoLib_AppBar> list = (List<? extends NoLib_AppBar>) super.agentsInRange(range);
    return list;
  }
  /**
   * The ribbon is destroyed before this bar. In doFinish the order is reversed: the bar finishes
   * first, then the ribbon.
   */
  @AnyLogicInternalCodegenAPI @Override public void onDestroy() {
    a_ProgressRibbon.onDestroy();
    super.onDestroy();
  }
  @AnyLogicInternalCodegenAPI @Override public void doFinish() {
    super.doFinish();
    a_ProgressRibbon.doFinish();
  }
  @AnyLogicInternalCodegenAPI private static final long serialVersionUID = 11403506734390071L;
}
