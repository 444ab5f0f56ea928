/*
 * Serves as the shared base for UI library agents. It embeds a Settings agent filled with default
 * colours, animation duration and font, and lets subclasses fall back on it through getSettings.
 * Subclasses register their on-screen presentation with a UIStructure under a stacking layer. The
 * constructor creates the settings agent, a level and five hidden setup shapes; doCreate then
 * groups those shapes, initializes the level, presentation and icon, and fills and creates the
 * settings agent. At startup the run is stopped when getUIStructure returns null.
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
import com.anylogic.engine.database.TableInput;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.AgentAnimationSettings;
import com.anylogic.engine.presentation.ColorConstants;
import com.anylogic.engine.presentation.ModelElementDescriptorUtils;
import com.anylogic.engine.presentation.ShapeEmbeddedObjectPresentation;
import com.anylogic.engine.presentation.ShapeGroup;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeRoundedRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;

import grl_library.Logger;

import java.awt.Font;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class NoLib_UIElement extends NoLib_LibraryElement {
   @AnyLogicInternalCodegenAPI
   static private Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(NoLib_UIElement.class); 

   @AnyLogicInternalCodegenAPI
   @Override
   public Map<String, IElementDescriptor> getElementDesciptors() {
      return elementDesciptors_xjal;
   }

   @AnyLogicCustomProposalPriority(
      type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT
   )
   static final public Scale scale = new Scale(10.0);

   @AnyLogicInternalCodegenAPI
   final static protected int _STATECHART_COUNT_xjal = 0;

   @Override
   public Scale getScale() {
      return scale;
   }

   @AnyLogicInternalCodegenAPI
   final private static AgentAnimationSettings _defaultSettings_animationSettings_xjal = new AgentAnimationSettings(1000L, 1000000000L);

   /**
    * Created in instantiateBaseStructureThis_xjal, but this class only assigns its parameters
    * later, in doCreate through setupParameters_defaultSettings_xjal.
    */
   public Settings defaultSettings;

   @Override
   public String getNameOf(Agent a) {
      // Identity comparison, so only this exact embedded settings agent gets the name; any other
      // agent is named by the parent.
      if(a == this.defaultSettings)
         return "defaultSettings";
      return super.getNameOf(a);
   }

   @Override
   public AgentAnimationSettings getAnimationSettingsOf(Agent a) {
      return super.getAnimationSettingsOf(a);
   }

   @Override
   public String getNameOf(AgentList<?> a) {
      return super.getNameOf(a);
   }

   @Override
   public AgentAnimationSettings getAnimationSettingsOf(AgentList<?> a) {
      return super.getAnimationSettingsOf(a);
   }

   protected Settings instantiate_defaultSettings_xjal() {
      // Built with this agent as owner and a null population, so it is held as an embedded object
      // rather than as a member of an agent list.
      Settings result = new Settings(this.getEngine(), this, null);

      return result;
   }

   /**
    * Sets every parameter to the settings agent's own declared default, except background, which
    * is fixed to white here; the table argument is never read.
    */
   private void setupParameters_defaultSettings_xjal(Settings self, TableInput table) {
      self.p_Color_Primary = self._p_Color_Primary_DefaultValue_xjal();
      self.p_Color_PrimaryLight = self._p_Color_PrimaryLight_DefaultValue_xjal();
      self.p_Color_PrimaryDark = self._p_Color_PrimaryDark_DefaultValue_xjal();
      self.p_Color_Secondary = self._p_Color_Secondary_DefaultValue_xjal();
      self.p_Color_SecondaryLight = self._p_Color_SecondaryLight_DefaultValue_xjal();
      self.p_Color_SecondaryDark = self._p_Color_SecondaryDark_DefaultValue_xjal();
      self.p_Color_Text_Light = self._p_Color_Text_Light_DefaultValue_xjal();
      self.p_Color_Text_Medium = self._p_Color_Text_Medium_DefaultValue_xjal();
      self.p_Color_Text_Dark = self._p_Color_Text_Dark_DefaultValue_xjal();
      self.p_Color_Cards = self._p_Color_Cards_DefaultValue_xjal();
      self.p_Color_Background = ColorConstants.white;
      self.p_Color_InactiveElements = self._p_Color_InactiveElements_DefaultValue_xjal();
      self.p_Color_OverlayFog = self._p_Color_OverlayFog_DefaultValue_xjal();
      self.v_AnimationDuration = self._v_AnimationDuration_DefaultValue_xjal();
      self.p_Font = self._p_Font_DefaultValue_xjal();
   }

   @AnyLogicInternalCodegenAPI
   private void doBeforeCreate_defaultSettings_xjal(Settings self, TableInput table) {
   
   }

   /**
    * Returns the caller's settings, or defaultSettings when null is passed, so an element without
    * its own Settings uses this element's defaults.
    */
   public Settings getSettings(final Settings settingsToUse) {
      if (settingsToUse == null || !(settingsToUse instanceof Settings)) {
         return defaultSettings;
      }
      return settingsToUse;
   }

   /**
    * Adds this agent's embedded presentation to the UIStructure list for the given layer, creating
    * that list the first time the layer is used. Calling it twice for one layer adds the shape
    * twice, since an ArrayList keeps duplicates. Without a UIStructure it only logs a message and
    * registers nothing.
    */
   @AnyLogicInternalAPI
   protected void f_RegisterShape(final OL_StackingLayer stackingLayer) {
   	UIStructure uiStructure = getUIStructure();
   	
   	if (uiStructure != null) {
   		if (!uiStructure.col_ShapesRegistered.containsKey(stackingLayer)) {
   			uiStructure.col_ShapesRegistered.put(stackingLayer, new ArrayList<ShapeEmbeddedObjectPresentation>());
   		}
   		
   		// getOwner gives the embedded-object shape that draws this agent inside its owner, and
   		// that shape, not the top-level group, is what gets registered.
   		ShapeEmbeddedObjectPresentation thisAgentPresentation = presentation.getOwner();
   		uiStructure.col_ShapesRegistered.get(stackingLayer).add(thisAgentPresentation);
   	}
   	
   	else {
   		Logger.logInfo(this, "Could not register shape of "+getName()+
   				" since it could not find a UIStructure element on Main."+
   				" This element might not be plotted in the correct stacking layer, leaving unexpected animations.");
   	}
   
   }

   /**
    * Runs from onStartup: when getUIStructure returns null it shows a dialog and finishes the
    * engine, so the model does not go on running without one.
    */
   protected void f_CheckLicense() {
   	if (getUIStructure()==null) {
   		getExperimentHost().showMessageDialog("We could not find a single UIStructure element on your model's root."+
   				" Please add exactly one UIStructure element to enable the MD library.");
   		getEngine().finish();
   	}
   }

   /**
    * Style 1 is Font.BOLD and style 2, used for the subtitle below, is Font.ITALIC; sizes are in
    * points.
    */
   @AnyLogicInternalCodegenAPI
   final protected static Font _text_Title_Functions_UIElement_Font = new Font("SansSerif", 1, 16);

   @AnyLogicInternalCodegenAPI
   final protected static Font _text_Heading_UIElement_Font = new Font("SansSerif", 1, 24);

   @AnyLogicInternalCodegenAPI
   final protected static Font _text_Subtitle_UIElement_Font = new Font("SansSerif", 2, 16);

   /**
    * Consecutive ids for the five setup shapes and their group; _SHAPE_NEXT_ID_xjal is one past
    * the last of them.
    */
   @AnyLogicInternalCodegenAPI
   final protected static int _rec_FrameMain_UIElement = 8;

   @AnyLogicInternalCodegenAPI
   final protected static int _rec_FrameFunctions_UIElement = 9;

   @AnyLogicInternalCodegenAPI
   final protected static int _text_Title_Functions_UIElement = 10;

   @AnyLogicInternalCodegenAPI
   final protected static int _text_Heading_UIElement = 11;

   @AnyLogicInternalCodegenAPI
   final protected static int _text_Subtitle_UIElement = 12;

   @AnyLogicInternalCodegenAPI
   final protected static int _gr_SetupElements_UIElements = 13;

   @AnyLogicInternalCodegenAPI
   final protected static int _SHAPE_NEXT_ID_xjal = 14;

   protected ShapeRoundedRectangle	rec_FrameMain_UIElement;

   protected ShapeRoundedRectangle	rec_FrameFunctions_UIElement;

   protected ShapeText	text_Title_Functions_UIElement;

   protected ShapeText	text_Heading_UIElement;

   protected ShapeText	text_Subtitle_UIElement;

   protected ShapeGroup	gr_SetupElements_UIElements;

   /**
    * Holds the setup group; _getLevels_xjal caches the parent's levels with this one appended.
    */
   protected Level level;

   private Level[] _getLevels_xjal;

   @AnyLogicInternalCodegenAPI
   @Override
   public boolean isPublicPresentationDefined() {
      // The parent's answer is ignored, so this class always reports a public presentation.
      super.isPublicPresentationDefined();
      return true;
   }

   @AnyLogicInternalCodegenAPI
   @Override
   public boolean isEmbeddedAgentPresentationVisible(Agent a) {
      return super.isEmbeddedAgentPresentationVisible(a);
   }

   @AnyLogicInternalCodegenAPI
   private void _initialize_level_xjal() {
      // Needs gr_SetupElements_UIElements to exist, so it must run after
      // _createPersistentElementsAP0_xjal, as doCreate does.
      this.level.addAll(
         new LevelElement[] {
            this.gr_SetupElements_UIElements
         });
   }

   @Override
   public Level[] getLevels() {
      return _getLevels_xjal;
   }

   @AnyLogicInternalCodegenAPI
   private void _createPersistentElementsBP0_xjal() {
      
      // All five setup shapes are created hidden, with coordinates relative to the group built
      // later. The main frame spans x -160 to 150 and y -160 to 120. The functions frame spans x
      // -150 to 140 and y -30 to 110, so it lies inside the main frame.
      this.rec_FrameMain_UIElement = new ShapeRoundedRectangle(false	// public
      	, -160.0	// x
      	, -160.0	// y
      	, 0.0	// rotation
      	, ColorConstants.black	// line color
      	, ColorConstants.silver	// fill color
      	, 310.0	// width
      	, 280.0	// height
      	, 10.0	// roundness
      	, 1.0d	// borderThickness
      	, LINE_STYLE_SOLID	// lineStyle
      	);
      
      this.rec_FrameMain_UIElement.setVisible(false);
      this.rec_FrameFunctions_UIElement = new ShapeRoundedRectangle(false	// public
      	, -150.0	// x
      	, -30.0	// y
      	, 0.0	// rotation
      	, ColorConstants.black	// line color
      	, ColorConstants.lightSkyBlue	// fill color
      	, 290.0	// width
      	, 140.0	// height
      	, 10.0	// roundness
      	, 1.0d	// borderThickness
      	, LINE_STYLE_SOLID	// lineStyle
      	);
      
      this.rec_FrameFunctions_UIElement.setVisible(false);
      this.text_Title_Functions_UIElement = new ShapeText(SHAPE_DRAW_2D	// draw mode
      	, false	// public
      	, -10.0	// x
      	, -20.0	// y
      	, 0.0	// z
      	, 0.0	// rotation
      	, ColorConstants.black	// text color
      	, "Functions"	// text
      	, _text_Title_Functions_UIElement_Font	// font
      	, ALIGNMENT_CENTER	// alignment
      	);
      
      this.text_Title_Functions_UIElement.setVisible(false);
      // Heading at y -150 and subtitle at y -120 sit in the top part of the main frame, above the
      // functions frame that starts at y -30.
      this.text_Heading_UIElement = new ShapeText(SHAPE_DRAW_2D	// draw mode
      	, false	// public
      	, -10.0	// x
      	, -150.0	// y
      	, 0.0	// z
      	, 0.0	// rotation
      	, ColorConstants.black	// text color
      	, "NoLib_UIElement"	// text
      	, _text_Heading_UIElement_Font	// font
      	, ALIGNMENT_CENTER	// alignment
      	);
      
      this.text_Heading_UIElement.setVisible(false);
      this.text_Subtitle_UIElement = new ShapeText(SHAPE_DRAW_2D	// draw mode
      	, false	// public
      	, -10.0	// x
      	, -120.0	// y
      	, 0.0	// z
      	, 0.0	// rotation
      	, ColorConstants.black	// text color
      	, "Things all UI elements share"	// text
      	, _text_Subtitle_UIElement_Font	// font
      	, ALIGNMENT_CENTER	// alignment
      	);
      
      this.text_Subtitle_UIElement.setVisible(false);
   }

   @AnyLogicInternalCodegenAPI
   private void _createPersistentElementsAP0_xjal() {
      // Groups the five shapes from _createPersistentElementsBP0_xjal, which the constructor path
      // has already run; otherwise the array would hold nulls. The group is placed at (-430, 610)
      // and is hidden as well.
      this.gr_SetupElements_UIElements = new ShapeGroup(this	// owner
      	, SHAPE_DRAW_2D	// draw mode
      	, false	// public
      	, -430.0	// x
      	, 610.0	// y
      	, 0.0	// z
      	, 0.0	// rotation
      	, new Object[] {		rec_FrameMain_UIElement, rec_FrameFunctions_UIElement, text_Title_Functions_UIElement, text_Heading_UIElement, text_Subtitle_UIElement}

      	);
      
      this.gr_SetupElements_UIElements.setVisible(false);
   }

   @AnyLogicInternalCodegenAPI
   private void _createPersistentElementsBS0_xjal() {
      
   }

   private void instantiatePersistentElements_xjal() {
      // This level is drawn in both 2D and 3D at z 0.
      level = new Level(this	// owner
      	, "level"	// name
      	, SHAPE_DRAW_2D3D	// draw mode
      	, 0.0	// z
      	, true
      	, true
      	);
      
      // Appends this level after the parent's levels, so getLevels returns both without rebuilding
      // the array on each call.
      _getLevels_xjal = (Level[])UtilitiesArray.concatenateArrays(super.getLevels(), new Level[] {level});
      
      _createPersistentElementsBP0_xjal();
   }

   @AnyLogicInternalCodegenAPI
   @Override
   public ShapeTopLevelPresentationGroup getPresentationShape() {
      return this.presentation;
   }

   @AnyLogicInternalCodegenAPI
   @Override
   public ShapeModelElementsGroup getModelElementsShape() {
      return this.icon;
   }

   /**
    * Builds the settings agent, level and setup shapes at once; the no-argument constructor below
    * does none of this.
    */
   public NoLib_UIElement(Engine engine, Agent owner, AgentList<? extends NoLib_UIElement> ownerPopulation) {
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
      // Rebuilds the parent's structure first and then this class's, the same steps the engine
      // constructor runs.
      instantiateBaseStructureThis_xjal();
   }

   @AnyLogicInternalCodegenAPI
   private void instantiateBaseStructureThis_xjal() {
      defaultSettings = instantiate_defaultSettings_xjal();
      instantiatePersistentElements_xjal();
      setupReferences_xjal();
   }

   @AnyLogicInternalCodegenAPI
   private void setupReferences_xjal() {
   }

   /**
    * Leaves defaultSettings, level and the shapes null until instantiateBaseStructure_xjal is
    * called.
    */
   public NoLib_UIElement() {
      
   }

   @AnyLogicInternalCodegenAPI
   private void instantiatePopulations_xjal() {
   }

   @AnyLogicInternalCodegenAPI
   @Override
   public void doCreate() {
      super.doCreate();
      instantiatePopulations_xjal();
      setupPlainVariables_NoLib_UIElement_xjal();
      // The shapes are grouped only now; the group is then added to the level, and the level is
      // initialized before the presentation receives it.
      _createPersistentElementsAP0_xjal();
      _initialize_level_xjal();
      this.level.initialize();
      this.presentation.initialize_xjal(false, false, new Object[] {this.level});
      instantiatePopulations_xjal();
      // The icon's descriptors are read from the element property stored under this class's icon
      // key.
      this.icon.initialize_xjal(
         (ModelElementDescriptorUtils[])getElementProperty("dorvivo.NoLib_UIElement.icon", "modelElementDescriptors"), 
         false, 
         true,
         new Object[0]
         );
      this.icon.setIconOffsets(0.0, 0.0);
      // Settings parameters are filled before createAsEmbedded, so the embedded agent is created
      // with them; null means no table input.
      this.setupParameters_defaultSettings_xjal(this.defaultSettings, null);
      this.doBeforeCreate_defaultSettings_xjal(this.defaultSettings, null);
      this.defaultSettings.createAsEmbedded();
      this.setupInitialConditions_xjal(NoLib_UIElement.class);
      _createPersistentElementsBS0_xjal();
   }

   @AnyLogicInternalCodegenAPI
   @Override
   public void doStart() {
      super.doStart();
      // The embedded settings agent starts only after the parent has started.
      this.defaultSettings.startAsEmbedded();
   }

   @AnyLogicInternalCodegenAPI
   @Override
   public void onStartup() {
      super.onStartup();
      // The UIStructure check happens once per run, after the parent's startup logic.
      f_CheckLicense();
   }

   @AnyLogicInternalCodegenAPI
   @Override
   public void setupPlainVariables_xjal() {
      super.setupPlainVariables_xjal();
      setupPlainVariables_NoLib_UIElement_xjal();
   }

   @AnyLogicInternalCodegenAPI
   private void setupPlainVariables_NoLib_UIElement_xjal() {
   }

   @Override
   public List<Object> getEmbeddedObjects() {
      List<Object> list = super.getEmbeddedObjects();
      // The parent may return null, in which case a new list is made so the settings agent can
      // still be reported.
      if(list == null) {
         list = new LinkedList<>();
      }
      // defaultSettings always ends up as the last entry.
      list.add(defaultSettings);
      return list;
   }

   @Override
   public AgentList<? extends NoLib_UIElement> getPopulation() {
      return (AgentList<? extends NoLib_UIElement>)super.getPopulation();
   }

   @Override
   public List<? extends NoLib_UIElement> agentsInRange(double distance) {
      return (List<? extends NoLib_UIElement>) super.agentsInRange(distance);
   }

   @AnyLogicInternalCodegenAPI
   @Override
   public void onDestroy() {
      // The settings agent is destroyed before the parent, whereas doFinish below finishes the
      // parent first.
      defaultSettings.onDestroy();
      super.onDestroy();
   }

   @AnyLogicInternalCodegenAPI
   @Override
   public void doFinish() {
      super.doFinish();
      defaultSettings.doFinish();
   }

   @AnyLogicInternalCodegenAPI
   final private static long serialVersionUID = -8610845904049406208L;
}
