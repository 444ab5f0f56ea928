/*
 * Presents a content card as an agent: a rounded card rectangle with four offset shadow
 * rectangles, an optional icon inside a ring, a trimmed title and subtitle, and a hover overlay
 * that can open a sheet when clicked. The eleven p_ parameters arrive through the constructor,
 * setParameter or the setters. Each setter sends any runtime change to a handler that passes the
 * parameter's name to f_ThrowParamError. Shapes are created on the constructor path, grouped and
 * attached to the level in doCreate, then sized, colored and filled with text in onStartup. On
 * every presentation update, the shadow rectangles and the subtitle color are recomputed from
 * rec_Card and the settings.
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

/**
 * Card Medium
 */
public class CardMedium extends NoLib_Card {

		/**
		 * Settings object passed to getSettings wherever the card reads colors or fonts. It
		 * defaults to null.
		 */
		@AnyLogicInternalAPI
		public  Settings p_Settings;
		
		
		@AnyLogicInternalCodegenAPI
		public   Settings _p_Settings_DefaultValue_xjal() {  CardMedium self = this; return

		  (null)
		; }
		
		
		/**
		 * Compares by reference (==), so a distinct but equal String or object still counts as a
		 * change and reaches the handler. Passing the same instance returns early without calling
		 * onChange(). All eleven setters below follow this pattern.
		 */
		public void set_p_Settings(Settings value) {
			if (value == p_Settings)
				return;
		
			Settings oldValue = p_Settings;
			p_Settings = value;
			// The field already holds the new value when the handler runs, and onChange() runs
			// only if that handler returns normally.
			onChange_p_Settings_xjal(oldValue);
			onChange();
		}
		
		/**
		 * Passes the current value as the old value, so the same handler runs again without the
		 * field changing.
		 */
		protected void onChange_p_Settings() {
			onChange_p_Settings_xjal(p_Settings);
		}
		
		
		@AnyLogicInternalCodegenAPI
		protected void onChange_p_Settings_xjal(Settings oldValue) {
			// Every change handler in this class does only this: it passes its own parameter name
			// to the inherited f_ThrowParamError and ignores oldValue.
			f_ThrowParamError("p_Settings");
		}
		/**
		 * Heading text. setTitle trims it against v_MaxWidthTitle before it is shown.
		 */
		@AnyLogicInternalAPI
		public  String p_Title;
		
		
		@AnyLogicInternalCodegenAPI
		public   String _p_Title_DefaultValue_xjal() {  CardMedium self = this; return

		  ("Title. 500 pixels max")
		; }
		
		
		public void set_p_Title(String value) {
			if (value == p_Title)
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
		/**
		 * Subtitle text. setSubTitle trims it to two lines or one, depending on p_AutoWrapText.
		 */
		@AnyLogicInternalAPI
		public  String p_Subtitle;
		
		
		@AnyLogicInternalCodegenAPI
		public   String _p_Subtitle_DefaultValue_xjal() {  CardMedium self = this; return

		  ("Subtitle. 1 line with 470 pixels space")
		; }
		
		
		public void set_p_Subtitle(String value) {
			if (value == p_Subtitle)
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
		/**
		 * Icon source. f_setIcon draws a copy of it at the placeholder's position and size, so
		 * only its images matter, not its own position. A null icon, or one with no images, hides
		 * the icon ring instead.
		 */
		@AnyLogicInternalAPI
		public  ShapeImage p_Icon;
		
		
		@AnyLogicInternalCodegenAPI
		public   ShapeImage _p_Icon_DefaultValue_xjal() {  CardMedium self = this; return

		  (null)
		; }
		
		
		public void set_p_Icon(ShapeImage value) {
			if (value == p_Icon)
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
		/**
		 * When true, the hover overlay is visible and, together with p_Connect, a click on it
		 * opens p_SheetToShow. f_SanityCheckSetup then requires a sheet to be set.
		 */
		@AnyLogicInternalAPI
		public  boolean p_HasSheet;
		
		
		@AnyLogicInternalCodegenAPI
		public   boolean _p_HasSheet_DefaultValue_xjal() {  CardMedium self = this; return

		  (false)
		; }
		
		
		public void set_p_HasSheet(boolean value) {
			if (value == p_HasSheet)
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
		/**
		 * Sheet opened on click. It may stay null only while p_HasSheet is false.
		 */
		@AnyLogicInternalAPI
		public  Sheet p_SheetToShow;
		
		
		@AnyLogicInternalCodegenAPI
		public   Sheet _p_SheetToShow_DefaultValue_xjal() {  CardMedium self = this; return

		  (null)
		; }
		
		
		public void set_p_SheetToShow(Sheet value) {
			if (value == p_SheetToShow)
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
		/**
		 * Gates both click-to-open and registration with v_StackingLayer at startup. It defaults
		 * to true.
		 */
		@AnyLogicInternalAPI
		public  boolean p_Connect;
		
		
		@AnyLogicInternalCodegenAPI
		public   boolean _p_Connect_DefaultValue_xjal() {  CardMedium self = this; return

		  (true)
		; }
		
		
		public void set_p_Connect(boolean value) {
			if (value == p_Connect)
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
		/**
		 * Only when true do p_CustomWidth and p_CustomHeight resize the card and replace the text
		 * width limits. Otherwise the built 683 x 384 card and the 500/470 limits remain.
		 */
		@AnyLogicInternalAPI
		public  boolean p_SetCustomSize;
		
		
		@AnyLogicInternalCodegenAPI
		public   boolean _p_SetCustomSize_DefaultValue_xjal() {  CardMedium self = this; return

		  (false)
		; }
		
		
		public void set_p_SetCustomSize(boolean value) {
			if (value == p_SetCustomSize)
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
		/**
		 * The defaults of 683 here and 384 for p_CustomHeight match the size the card shapes are
		 * built with, so switching on custom size without editing these keeps the same size.
		 */
		@AnyLogicInternalAPI
		public  double p_CustomWidth;
		
		
		@AnyLogicInternalCodegenAPI
		public   double _p_CustomWidth_DefaultValue_xjal() {  CardMedium self = this; return

		  (683)
		; }
		
		
		public void set_p_CustomWidth(double value) {
			// With ==, NaN never equals the current value, so setting NaN twice reaches the
			// handler both times. 0.0 and -0.0 compare equal and return early.
			if (value == p_CustomWidth)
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
		@AnyLogicInternalAPI
		public  double p_CustomHeight;
		
		
		@AnyLogicInternalCodegenAPI
		public   double _p_CustomHeight_DefaultValue_xjal() {  CardMedium self = this; return

		  (384)
		; }
		
		
		public void set_p_CustomHeight(double value) {
			if (value == p_CustomHeight)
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
		/**
		 * When true, the subtitle is trimmed to v_MaxWidthSubtitle over two lines. When false, it
		 * is trimmed to one line with a width of 999999.0.
		 */
		@AnyLogicInternalAPI
		public  boolean p_AutoWrapText;
		
		
		@AnyLogicInternalCodegenAPI
		public   boolean _p_AutoWrapText_DefaultValue_xjal() {  CardMedium self = this; return

		  (true)
		; }
		
		
		public void set_p_AutoWrapText(boolean value) {
			if (value == p_AutoWrapText)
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
	
	 	 	@Override
	 	 	public void setParametersToDefaultValues() {
	 	 		super.setParametersToDefaultValues();
	 	 		p_Settings = _p_Settings_DefaultValue_xjal();
	 	 		p_Title = _p_Title_DefaultValue_xjal();
	 	 		p_Subtitle = _p_Subtitle_DefaultValue_xjal();
	 	 		p_Icon = _p_Icon_DefaultValue_xjal();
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
				case "p_Settings": {if(callOnChange) set_p_Settings((Settings)value); else p_Settings = (Settings)value; return true;}
				case "p_Title": {if(callOnChange) set_p_Title((String)value); else p_Title = (String)value; return true;}
				case "p_Subtitle": {if(callOnChange) set_p_Subtitle((String)value); else p_Subtitle = (String)value; return true;}
				case "p_Icon": {if(callOnChange) set_p_Icon((ShapeImage)value); else p_Icon = (ShapeImage)value; return true;}
				// The cast and unboxing mean a null value throws NullPointerException and a
				// non-Boolean throws ClassCastException before the field changes. The same applies
				// to the other boolean cases.
				case "p_HasSheet": {if(callOnChange) set_p_HasSheet((Boolean)value); else p_HasSheet = (Boolean)value; return true;}
				case "p_SheetToShow": {if(callOnChange) set_p_SheetToShow((Sheet)value); else p_SheetToShow = (Sheet)value; return true;}
				case "p_Connect": {if(callOnChange) set_p_Connect((Boolean)value); else p_Connect = (Boolean)value; return true;}
				case "p_SetCustomSize": {if(callOnChange) set_p_SetCustomSize((Boolean)value); else p_SetCustomSize = (Boolean)value; return true;}
				// Any Number is accepted and widened, so Integer 800 becomes 800.0. A null value
				// throws NullPointerException.
				case "p_CustomWidth": {if(callOnChange) set_p_CustomWidth(((Number)value).doubleValue()); else p_CustomWidth = ((Number)value).doubleValue(); return true;}
				case "p_CustomHeight": {if(callOnChange) set_p_CustomHeight(((Number)value).doubleValue()); else p_CustomHeight = ((Number)value).doubleValue(); return true;}
				case "p_AutoWrapText": {if(callOnChange) set_p_AutoWrapText((Boolean)value); else p_AutoWrapText = (Boolean)value; return true;}
			}
			return super.setParameter(name, value, callOnChange);
		}
		@Override
		public <T> T getParameter(String name) {
			switch(name) {
				case "p_Settings": return (T)p_Settings;
				case "p_Title": return (T)p_Title;
				case "p_Subtitle": return (T)p_Subtitle;
				case "p_Icon": return (T)p_Icon;
				case "p_HasSheet": return (T)(Object)p_HasSheet;
				case "p_SheetToShow": return (T)p_SheetToShow;
				case "p_Connect": return (T)(Object)p_Connect;
				case "p_SetCustomSize": return (T)(Object)p_SetCustomSize;
				case "p_CustomWidth": return (T)(Object)p_CustomWidth;
				case "p_CustomHeight": return (T)(Object)p_CustomHeight;
				case "p_AutoWrapText": return (T)(Object)p_AutoWrapText;
			}
			return super.getParameter(name);
		}
		@AnyLogicInternalCodegenAPI
		private static String[] _parameterNames;
		@Override
		public String[] getParameterNames() {
			// Built on the first call, with NoLib_Card's names first and then the eleven here in
			// declaration order. Later calls return that same array instance, so writing into it
			// changes what every later caller sees.
			String[] result = _parameterNames;
			if(result == null) {
				List<String> list = new ArrayList<String>(Arrays.asList(super.getParameterNames()));
				list.add("p_Settings");
				list.add("p_Title");
				list.add("p_Subtitle");
				list.add("p_Icon");
				list.add("p_HasSheet");
				list.add("p_SheetToShow");
				list.add("p_Connect");
				list.add("p_SetCustomSize");
				list.add("p_CustomWidth");
				list.add("p_CustomHeight");
				list.add("p_AutoWrapText");
				result = list.toArray(new String[list.size()]);
				_parameterNames = result;
			}
			return result;
		}

		/**
		 * Shadow rectangles drawn behind rec_Card. Each lies further down and to the right,
		 * Shadow1 by 1 pixel up to Shadow4 by 4, and their colors run from dimGray through gray
		 * and silver to gainsboro.
		 */
		protected ShapeRoundedRectangle rec_Card_Shadow4;
		protected ShapeRoundedRectangle rec_Card_Shadow3;
		protected ShapeRoundedRectangle rec_Card_Shadow2;
		protected ShapeRoundedRectangle rec_Card_Shadow1;
		protected ShapeRoundedRectangle rec_Card;
		/**
		 * Hidden shape whose only role is to supply the position and size (72 x 72 at -307, -156)
		 * for the cloned icon.
		 */
		protected ShapeImage im_IconPlaceholder;
		/**
		 * Ring drawn around the icon in the card color. It is hidden when there is no icon.
		 */
		protected ShapeArc arc_IconOverlay;
		/**
		 * Clickable layer covering the whole card. It is visible only while p_HasSheet is true.
		 */
		protected ShapeRoundedRectangle rec_CardOverlay;
		protected ShapeText text_Heading;
		protected ShapeText text_Subtitle;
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
		 * Group holding the setup frames and labels. It is created hidden.
		 */
		protected ShapeGroup gr_SetupElements;
		/**
		 * level holds the card shapes. _getLevels is the inherited levels plus this one, built
		 * once in instantiatePersistentElements.
		 */
		protected ShapeImage im_Icon;protected Level level;
		 		private Level _getLevels[];		 		
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 2884565761035176504L;
		@AnyLogicInternalCodegenAPI private static Map<String,IElementDescriptor> elementDesciptors = createElementDescriptors(CardMedium.class);
		@Override
		@AnyLogicInternalCodegenAPI
		public Map<String,IElementDescriptor> getElementDesciptors() {
			return elementDesciptors;
		}
		/**
		 * Width limits used to trim the title and subtitle. They start at 500 and 470 from
		 * setupPlainVariables_CardMedium, and become p_CustomWidth - 190 and p_CustomWidth - 260
		 * when custom size is on.
		 */
		private double v_MaxWidthTitle;
		private double v_MaxWidthSubtitle;
		


	/**
	 * Calls super only for its effects. The result is discarded and true is always returned.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined() {
		super.isPublicPresentationDefined();
		return true;
	}


	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isEmbeddedAgentPresentationVisible(Agent agent) {
		boolean result = super.isEmbeddedAgentPresentationVisible(agent);
		return result;
	}


	/**
	 * Adds the card shapes to the level in stacking order: shadows first, then the card, icon
	 * parts, overlay and texts. Later entries draw above earlier ones, so the title and subtitle
	 * lie above the overlay.
	 */
	@AnyLogicInternalCodegenAPI
	private void _initialize_level() {
	    this.level.addAll(new LevelElement[] {
	    	rec_Card_Shadow4,
	    	rec_Card_Shadow3,
	    	rec_Card_Shadow2,
	    	rec_Card_Shadow1,
	    	rec_Card,
	    	im_IconPlaceholder,
	    	arc_IconOverlay,
	    	rec_CardOverlay,
	    	text_Heading,
	    	text_Subtitle,
	    	gr_SetupElements
		});
	}


	/**
	 * Only the overlay's id is handled here. Clicks on any other shape id fall through to
	 * NoLib_Card.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public boolean onShapeClick(int shapeId, int index, double clickx, double clicky) {
		switch(shapeId) {
		case _rec_CardOverlay:
			{
				ShapeRoundedRectangle self = rec_CardOverlay;
				// Both flags must be true. p_SheetToShow is not null-checked here; this relies on
				// f_SanityCheckSetup having rejected p_HasSheet without a sheet at startup. The
				// sheet opens on whichever page the UI structure currently shows.
				if (p_Connect && p_HasSheet) {p_SheetToShow.showSheet(getUIStructure().getCurrentPage());}
				return false;
			}
		}
		return super.onShapeClick(shapeId, index, clickx, clicky);
	}

	
	/**
	 * Runs before each update of this shadow, so all shadows follow any change to rec_Card's
	 * position or size. For example, rec_Card at (-340, -190) puts Shadow4 at (-336, -186).
	 */
	@AnyLogicInternalCodegenAPI 
	private void _rec_Card_Shadow4_SetDynamicParams(ShapeRoundedRectangle shape) {
		shape.setX(rec_Card.getX() + 4);
		shape.setY(rec_Card.getY() + 4);
		shape.setWidth(rec_Card.getWidth());
		shape.setHeight(rec_Card.getHeight());
	}
	
	@AnyLogicInternalCodegenAPI 
	private void _rec_Card_Shadow3_SetDynamicParams(ShapeRoundedRectangle shape) {
		shape.setX(rec_Card.getX() + 3);
		shape.setY(rec_Card.getY() + 3);
		shape.setWidth(rec_Card.getWidth());
		shape.setHeight(rec_Card.getHeight());
	}
	
	@AnyLogicInternalCodegenAPI 
	private void _rec_Card_Shadow2_SetDynamicParams(ShapeRoundedRectangle shape) {
		shape.setX(rec_Card.getX() + 2);
		shape.setY(rec_Card.getY() + 2);
		shape.setWidth(rec_Card.getWidth());
		shape.setHeight(rec_Card.getHeight());
	}
	
	@AnyLogicInternalCodegenAPI 
	private void _rec_Card_Shadow1_SetDynamicParams(ShapeRoundedRectangle shape) {
		shape.setX(rec_Card.getX() + 1);
		shape.setY(rec_Card.getY() + 1);
		shape.setWidth(rec_Card.getWidth());
		shape.setHeight(rec_Card.getHeight());
	}
	
	/**
	 * Visibility follows p_HasSheet on every update. The fill color is assigned only while
	 * visible, so the constructor fill remains until then.
	 */
	@AnyLogicInternalCodegenAPI 
	private void _rec_CardOverlay_SetDynamicParams(ShapeRoundedRectangle shape) {
		boolean visible = p_HasSheet;
		shape.setVisible(visible);
		if(visible) {
			shape.setFillColor(v_Color_BackgroundHover);
		}
	}
	
	/**
	 * Runs on every update, so the subtitle color follows the settings' medium text color at each
	 * redraw instead of the dimGray passed to its constructor.
	 */
	@AnyLogicInternalCodegenAPI 
	private void _text_Subtitle_SetDynamicParams(ShapeText shape) {
		shape.setColor(getSettings(p_Settings).getColorTextMedium());
	}
	
		/**
		 * Returns the array built in instantiatePersistentElements. It is null before that runs.
		 */
		private Level[] _getLevels() {
			return _getLevels;
		}

	    @AnyLogicInternalCodegenAPI
		private void _createPersistentElementsBP0() {
		
		    // Begin Presentation
		    this.rec_Card_Shadow4 = new ShapeRoundedRectangle(true, -336, -186, 0, null, ColorConstants.gainsboro, 683, 384, 5, 1, LINE_STYLE_SOLID) {
		    	@AnyLogicInternalCodegenAPI
		    	private static final long serialVersionUID = 2884565765331127164L;
		    	public void updateDynamicProperties() {
		    		_rec_Card_Shadow4_SetDynamicParams(this);
		    		super.updateDynamicProperties();
		    	}
		    };
		    this.rec_Card_Shadow3 = new ShapeRoundedRectangle(true, -337, -187, 0, null, ColorConstants.silver, 683, 384, 5, 1, LINE_STYLE_SOLID) {
		    	@AnyLogicInternalCodegenAPI
		    	private static final long serialVersionUID = 2884565765331127160L;
		    	public void updateDynamicProperties() {
		    		_rec_Card_Shadow3_SetDynamicParams(this);
		    		super.updateDynamicProperties();
		    	}
		    };
		    this.rec_Card_Shadow2 = new ShapeRoundedRectangle(true, -338, -188, 0, null, ColorConstants.gray, 683, 384, 5, 1, LINE_STYLE_SOLID) {
		    	@AnyLogicInternalCodegenAPI
		    	private static final long serialVersionUID = 2884565765331127160L;
		    	public void updateDynamicProperties() {
		    		_rec_Card_Shadow2_SetDynamicParams(this);
		    		super.updateDynamicProperties();
		    	}
		    };
		    this.rec_Card_Shadow1 = new ShapeRoundedRectangle(true, -339, -189, 0, null, ColorConstants.dimGray, 683, 384, 5, 1, LINE_STYLE_SOLID) {
		    	@AnyLogicInternalCodegenAPI
		    	private static final long serialVersionUID = 2884565765331127164L;
		    	public void updateDynamicProperties() {
		    		_rec_Card_Shadow1_SetDynamicParams(this);
		    		super.updateDynamicProperties();
		    	}
		    };
		    this.rec_Card = new ShapeRoundedRectangle(true, -340, -190, 0, ColorConstants.silver, ColorConstants.white, 683, 384, 5, 1, LINE_STYLE_SOLID);
		    // Loaded from the package folder and hidden at once.
		    this.im_IconPlaceholder = new ShapeImage(this, SHAPE_DRAW_2D3D, true, -307, -156, 0, 0, 72, 72, "/dorvivo/", new String[] {"2019_10_11 screen05.png"});
		    this.im_IconPlaceholder.setVisible(false);
		    this.arc_IconOverlay = new ShapeArc(SHAPE_DRAW_2D3D, true, -271, -120, 0, 0, ColorConstants.white, null, 42, 42, 10, 0, 0, -2*Math.PI, 28, LINE_STYLE_SOLID);
		    // Its onClick forwards to onShapeClick with _rec_CardOverlay as the id and index 0.
		    // This is how a click on the card reaches the sheet logic.
		    this.rec_CardOverlay = new ShapeRoundedRectangle(true, -340, -190, 0, null, _rec_CardOverlay_Fill_Color, 683, 384, 5, 1, LINE_STYLE_SOLID) {
		    	@AnyLogicInternalCodegenAPI
		    	private static final long serialVersionUID = 2884565765331127084L;
		    	public void updateDynamicProperties() {
		    		_rec_CardOverlay_SetDynamicParams(this);
		    		super.updateDynamicProperties();
		    	}
		    	@AnyLogicInternalCodegenAPI
		    	public boolean onClick(double clickx, double clicky) {
		    		return CardMedium.this.onShapeClick(_rec_CardOverlay, 0, clickx, clicky);
		    	}
		    };
		    // The constructor text is only initial content: onStartup replaces it through
		    // setTitle, and the subtitle's text through setSubTitle.
		    this.text_Heading = new ShapeText(SHAPE_DRAW_2D, true, -191, -159, 0, 0, ColorConstants.black, "Title (1020 pixels max)", _text_Heading_Font, ALIGNMENT_LEFT);
		    this.text_Subtitle = new ShapeText(SHAPE_DRAW_2D, true, -187, -101, 0, 0, ColorConstants.dimGray, "Subtitle: max 1 line", _text_Subtitle_Font, ALIGNMENT_LEFT) {
		    	@AnyLogicInternalCodegenAPI
		    	private static final long serialVersionUID = 2884565765331127080L;
		    	public void updateDynamicProperties() {
		    		_text_Subtitle_SetDynamicParams(this);
		    		super.updateDynamicProperties();
		    	}
		    };
		    // The setup frames and labels below are all created hidden and then collected into
		    // gr_SetupElements.
		    this.rec_FrameMain = new ShapeRoundedRectangle(false, -590, -180, 0, ColorConstants.black, ColorConstants.silver, 1260, 450, 10, 1, LINE_STYLE_SOLID);
		    this.rec_FrameMain.setVisible(false);
		    this.rec_FrameFunctions = new ShapeRoundedRectangle(false, -580, -80, 0, ColorConstants.black, ColorConstants.lightSkyBlue, 290, 250, 10, 1, LINE_STYLE_SOLID);
		    this.rec_FrameFunctions.setVisible(false);
		    this.text_Title_Functions = new ShapeText(SHAPE_DRAW_2D, false, -440, -70, 0, 0, ColorConstants.black, "Functions", _text_Title_Functions_Font, ALIGNMENT_CENTER);
		    this.text_Title_Functions.setVisible(false);
		    this.text_Frame_Heading = new ShapeText(SHAPE_DRAW_2D, false, 40, -170, 0, 0, ColorConstants.black, "Card Medium", _text_Frame_Heading_Font, ALIGNMENT_CENTER);
		    this.text_Frame_Heading.setVisible(false);
		    this.text_Description = new ShapeText(SHAPE_DRAW_2D, false, -570, -130, 0, 0, ColorConstants.black, "A card is the smallest unit of content in a model. It should be filled with content.\nIt can, optionally, be used as a large button to open a specifc sheet with more detailed information about whatever this card already specified.", _text_Description_Font, ALIGNMENT_LEFT);
		    this.text_Description.setVisible(false);
		    this.rec_FrameVariables = new ShapeRoundedRectangle(false, -280, -80, 0, ColorConstants.black, ColorConstants.lemonChiffon, 290, 250, 10, 1, LINE_STYLE_SOLID);
		    this.rec_FrameVariables.setVisible(false);
		    this.text_Title_Variables = new ShapeText(SHAPE_DRAW_2D, false, -140, -70, 0, 0, ColorConstants.black, "Variables & constants", _text_Title_Variables_Font, ALIGNMENT_CENTER);
		    this.text_Title_Variables.setVisible(false);
		    this.rec_FrameParameters = new ShapeRoundedRectangle(false, 20, -80, 0, ColorConstants.black, ColorConstants.lightSteelBlue, 290, 340, 10, 1, LINE_STYLE_SOLID);
		    this.rec_FrameParameters.setVisible(false);
		    this.text_Title_Parameters = new ShapeText(SHAPE_DRAW_2D, false, 160, -70, 0, 0, ColorConstants.black, "Parameters", _text_Title_Parameters_Font, ALIGNMENT_CENTER);
		    this.text_Title_Parameters.setVisible(false);
		    this.rec_FrameAgents = new ShapeRoundedRectangle(false, 320, -80, 0, ColorConstants.black, ColorConstants.darkSalmon, 290, 250, 10, 1, LINE_STYLE_SOLID);
		    this.rec_FrameAgents.setVisible(false);
		    this.text_Title_Agents = new ShapeText(SHAPE_DRAW_2D, false, 460, -70, 0, 0, ColorConstants.black, "Agents & agent links", _text_Title_Agents_Font, ALIGNMENT_CENTER);
		    this.text_Title_Agents.setVisible(false);
		    // Icon for this agent in the model elements group that doCreate initializes.
		    this.im_Icon = new ShapeImage(this, SHAPE_DRAW_2D, true, -16, -16, 0, 0, 32, 32, "/dorvivo/", new String[] {"icon_card_32x32.png"});
	}
		/**
		 * Runs from doCreate, after the constructor path has created the member shapes. If it ran
		 * before _createPersistentElementsBP0, the group would capture null fields.
		 */
		@AnyLogicInternalCodegenAPI
		private void _createPersistentElementsAP0() {
		    this.gr_SetupElements = new ShapeGroup(this, SHAPE_DRAW_2D, false, 940, 520, 0, 0, new Object[] {this. rec_FrameMain, this. rec_FrameFunctions, this. text_Title_Functions, this. text_Frame_Heading, this. text_Description, this. rec_FrameVariables, this. text_Title_Variables, this. rec_FrameParameters, this. text_Title_Parameters, this. rec_FrameAgents, this. text_Title_Agents});
		    this.gr_SetupElements.setVisible(false);
		   	// End Presentation
		}
		@AnyLogicInternalCodegenAPI
		private void _createPersistentElementsBS0() {
		}
	/**
	 * Creates the level first so _getLevels can include it, then the shapes. Shapes are added to
	 * the level later, in doCreate.
	 */
	private void instantiatePersistentElements() {
		this.level = new Level(this, "level", SHAPE_DRAW_2D3D, 0, true, true);
		_getLevels = (Level[]) UtilitiesArray.concatenateArrays(super.getLevels(), new Level[] {this.level});
	_createPersistentElementsBP0();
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
		/**
		 * Calls instantiateBaseStructureThis, so the shapes and the level exist right after
		 * construction, before doCreate or onStartup read them.
		 */
		public  CardMedium(Engine _root, Agent _owner, AgentList<? extends CardMedium> _p) {
		super(_root, _owner, _p);
		instantiateBaseStructureThis();
	}


	@Override
	@AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal() {
		super.onOwnerChanged_xjal();
		setupReferences();
	}


	/**
	 * Runs super's setup first, then the same instantiateBaseStructureThis as the constructor.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public void instantiateBaseStructure_xjal() {
		super.instantiateBaseStructure_xjal();
		instantiateBaseStructureThis();
	}
	@AnyLogicInternalCodegenAPI
	private void instantiateBaseStructureThis() {
		instantiatePersistentElements();
		setupReferences();
	}
	/**
	 * Empty. It is called both from the owner-change hook and from the structure setup.
	 */
	@AnyLogicInternalCodegenAPI
	private void setupReferences() {
		
	}


		   /**
		    * Shared by all instances. getScale returns this same object.
		    */
		   @AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
		   public static final Scale scale = new Scale(10);
		   @AnyLogicInternalCodegenAPI
		   protected static final int _STATECHART_COUNT_xjal = 0;

			@Override
			public Scale getScale() {
			return scale;
	
	}
			public CardMedium() {}
			
	/**
	 * Marks the parameters as set, then assigns the fields directly. No setter, handler or
	 * onChange() runs, so f_ThrowParamError is not reached here.
	 */
	public CardMedium(Settings p_Settings, String p_Title, String p_Subtitle,
	ShapeImage p_Icon, boolean p_HasSheet, Sheet p_SheetToShow, boolean p_Connect, boolean p_SetCustomSize, double p_CustomWidth, double p_CustomHeight, boolean p_AutoWrapText) {
		markParametersAreSet();
		this.p_Settings = p_Settings;this.p_Title = p_Title;this.p_Subtitle = p_Subtitle;this.p_Icon = p_Icon;this.p_HasSheet = p_HasSheet;this.p_SheetToShow = p_SheetToShow;this.p_Connect = p_Connect;this.p_SetCustomSize = p_SetCustomSize;this.p_CustomWidth = p_CustomWidth;this.p_CustomHeight = p_CustomHeight;this.p_AutoWrapText = p_AutoWrapText;
}

			/**
			 * Static fonts shared by all cards. The three section-title fonts below reuse one Font
			 * instance.
			 */
			@AnyLogicInternalCodegenAPI 	protected static final Font _text_Heading_Font = new Font("Arial", Font.PLAIN, 48);
			@AnyLogicInternalCodegenAPI 	protected static final Font _text_Subtitle_Font = new Font("Arial", Font.PLAIN, 24);
			@AnyLogicInternalCodegenAPI 	protected static final Font _text_Title_Functions_Font = new Font("SansSerif", Font.BOLD, 16);
			@AnyLogicInternalCodegenAPI 	protected static final Font _text_Frame_Heading_Font = new Font("SansSerif", Font.BOLD, 24);
			@AnyLogicInternalCodegenAPI 	protected static final Font _text_Description_Font = new Font("SansSerif", Font.ITALIC, 14);
			@AnyLogicInternalCodegenAPI 	protected static final Font _text_Title_Variables_Font = _text_Title_Functions_Font;
			@AnyLogicInternalCodegenAPI 	protected static final Font _text_Title_Parameters_Font = _text_Title_Functions_Font;
			@AnyLogicInternalCodegenAPI 	protected static final Font _text_Title_Agents_Font = _text_Title_Functions_Font;
				/**
				 * Initial overlay fill, built from a packed int with alpha honored (hasalpha
				 * true). It is replaced by v_Color_BackgroundHover once the overlay is visible.
				 */
				protected static final Color _rec_CardOverlay_Fill_Color = new Color(1946157055, true);
			// Shape ids passed to onShapeClick
			@AnyLogicInternalCodegenAPI 	protected static final int _rec_Card_Shadow4 = 24;
			@AnyLogicInternalCodegenAPI 	protected static final int _rec_Card_Shadow3 = 25;
			@AnyLogicInternalCodegenAPI 	protected static final int _rec_Card_Shadow2 = 26;
			@AnyLogicInternalCodegenAPI 	protected static final int _rec_Card_Shadow1 = 27;
			@AnyLogicInternalCodegenAPI 	protected static final int _rec_Card = 28;
			@AnyLogicInternalCodegenAPI 	protected static final int _im_IconPlaceholder = 29;
			@AnyLogicInternalCodegenAPI 	protected static final int _arc_IconOverlay = 30;
			@AnyLogicInternalCodegenAPI 	protected static final int _rec_CardOverlay = 31;
			@AnyLogicInternalCodegenAPI 	protected static final int _text_Heading = 32;
			@AnyLogicInternalCodegenAPI 	protected static final int _text_Subtitle = 33;
			@AnyLogicInternalCodegenAPI 	protected static final int _rec_FrameMain = 34;
			@AnyLogicInternalCodegenAPI 	protected static final int _rec_FrameFunctions = 35;
			@AnyLogicInternalCodegenAPI 	protected static final int _text_Title_Functions = 36;
			@AnyLogicInternalCodegenAPI 	protected static final int _text_Frame_Heading = 37;
			@AnyLogicInternalCodegenAPI 	protected static final int _text_Description = 38;
			@AnyLogicInternalCodegenAPI 	protected static final int _rec_FrameVariables = 39;
			@AnyLogicInternalCodegenAPI 	protected static final int _text_Title_Variables = 40;
			@AnyLogicInternalCodegenAPI 	protected static final int _rec_FrameParameters = 41;
			@AnyLogicInternalCodegenAPI 	protected static final int _text_Title_Parameters = 42;
			@AnyLogicInternalCodegenAPI 	protected static final int _rec_FrameAgents = 43;
			@AnyLogicInternalCodegenAPI 	protected static final int _text_Title_Agents = 44;
			@AnyLogicInternalCodegenAPI 	protected static final int _gr_SetupElements = 45;
			@AnyLogicInternalCodegenAPI 	protected static final int _im_Icon = 46;
			/**
			 * One past the last id used here (46).
			 */
			@AnyLogicInternalCodegenAPI 	protected static final int _SHAPE_NEXT_ID_xjal = 47;
	/**
	 * The order matters. The plain variables set the 500/470 limits, the group is built, the level
	 * is filled and initialized, and then the presentation and icon groups are attached. Initial
	 * conditions follow once the shapes exist.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public void doCreate() {
		super.doCreate();
		setupPlainVariables_CardMedium();
		_createPersistentElementsAP0();
		_initialize_level();
		this.level.initialize();
		presentation.initialize_xjal( false,  false, new Object[] {level});
		icon.initialize_xjal((ModelElementDescriptorUtils[])getElementProperty("dorvivo.CardMedium.icon", "modelElementDescriptors"),  false, true, new Object[] {im_Icon});
		icon.setIconOffsets(-10, -10);
		setupInitialConditions_xjal(CardMedium.class);
		_createPersistentElementsBS0();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doStart() {
		super.doStart();
	}


	/**
	 * The order matters. The sanity check runs first so a bad setup stops before it is used.
	 * f_setRectangles runs before setTitle and setSubTitle because it may change the width limits
	 * they trim against.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public void onStartup() {
		super.onStartup();
		f_SanityCheckSetup();
		f_setRectangles();
		f_setIcon();
		// For example, a custom width of 800 gives a title limit of 610 and a subtitle limit of
		// 540. Without custom size they stay 500 and 470.
		setTitle(p_Title);
		setSubTitle(p_Subtitle);
		// Registration on v_StackingLayer happens only when p_Connect is true, the same flag
		// onShapeClick checks before opening a sheet.
		if (p_Connect) {f_RegisterShape(v_StackingLayer);}
		f_RegisterForDemo(false);
		}

	/**
	 * Draws a copy of p_Icon over the hidden placeholder, or hides the icon ring when there is
	 * nothing to show.
	 */
	private void f_setIcon(

	){
		// A null icon and an icon with zero images both take the else branch and hide
		// arc_IconOverlay.
		if (p_Icon != null && p_Icon.getImageCount() > 0) {
		// The setX, setY, setWidth and setHeight calls act on the copy returned by clone(), not on
		// p_Icon itself.
		ShapeImage clonedIcon = p_Icon.clone();
		clonedIcon.setX(im_IconPlaceholder.getX());
		clonedIcon.setY(im_IconPlaceholder.getY());
		clonedIcon.setWidth(im_IconPlaceholder.getWidth());
		clonedIcon.setHeight(im_IconPlaceholder.getHeight());
		// Appended at the end of presentation, so it draws above the card shapes attached earlier.
		presentation.insert(presentation.size(),clonedIcon);
		// re-insert the overlay so it is drawn above the cloned icon
		presentation.remove(arc_IconOverlay);
		presentation.insert(presentation.size(),arc_IconOverlay);
		// The ring takes the card fill color, so it blends into the card around the icon.
		arc_IconOverlay.setLineColor(getSettings(p_Settings).p_Color_Cards);
		}
		else {arc_IconOverlay.setVisible(false);
		}

	}

	/**
	 * Sets the card fill from the settings every time. Sizes change only when p_SetCustomSize is
	 * true.
	 */
	private void f_setRectangles(

	){
		rec_Card.setFillColor(getSettings(p_Settings).p_Color_Cards);
		if (p_SetCustomSize){
		rec_Card.setWidth(p_CustomWidth);
		rec_Card.setHeight(p_CustomHeight);
		// The overlay is resized here because, unlike the shadows, it does not copy rec_Card's
		// size on each update.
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
		// For example, a width of 683 gives limits of 493 and 423, just below the default 500 and
		// 470.
		v_MaxWidthTitle = p_CustomWidth - 190;
		v_MaxWidthSubtitle = p_CustomWidth - 260;
		}

	}

	/**
	 * Calls error() on either bad combination. The first message names the card through getName().
	 */
	private void f_SanityCheckSetup(

	){
		if (p_HasSheet && p_SheetToShow == null) {error("You decided to open a sheet when clicking card " + getName() + ". Please make sure to select which sheet should be displayed in the card properties, otherwise the card cannot be created.");
		}
		// Dimensions are checked only with custom size on. For example, a width of 0 or a height
		// of -5 fails, while any values pass when p_SetCustomSize is false.
		if (p_SetCustomSize == true && (p_CustomWidth <= 0 || p_CustomHeight <= 0)) {error(String.format("Unexpected custom dimensions: width %s + and height %s", p_CustomWidth, p_CustomHeight));
		}

	}

	/**
	 * Trims the text to one line within v_MaxWidthTitle, measured with the Heading3 font. It then
	 * passes the text, that same font and the dark text color to f_setCardText, so the text is
	 * measured and drawn with one font.
	 */
	@Override
	public void setTitle(

		String	newTitle

	){
		f_setCardText(text_Heading, TextFormatter.trimString(newTitle, v_MaxWidthTitle, 1, getSettings(p_Settings).getFont_Heading3()), getSettings(p_Settings).getFont_Heading3(), getSettings(p_Settings).p_Color_Text_Dark);

	}

	/**
	 * With p_AutoWrapText on, the subtitle is limited to two lines within v_MaxWidthSubtitle. With
	 * it off, the subtitle is limited to one line at width 999999.0, far above any card width set
	 * here. The Subtitle1 font and the light text color are passed on.
	 */
	@Override
	public void setSubTitle(

		String	newSubtitle

	){
		f_setCardText(text_Subtitle, p_AutoWrapText ? TextFormatter.trimString(newSubtitle, v_MaxWidthSubtitle, 2, getSettings(p_Settings).getFont_Subtitle1()) : TextFormatter.trimString(newSubtitle, 999999.0, 1, getSettings(p_Settings).getFont_Subtitle1()), getSettings(p_Settings).getFont_Subtitle1(), getSettings(p_Settings).p_Color_Text_Light);

	}
	/**
	 * Also runs CardMedium's plain-variable setup, which doCreate calls directly as well. Either
	 * way, the limits are reset to 500 and 470 before onStartup may change them.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal() {
		super.setupPlainVariables_xjal();
		setupPlainVariables_CardMedium();
	}
	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_CardMedium() {
		v_MaxWidthTitle = 500;
		v_MaxWidthSubtitle = 470;
	}

	
		/**
		 * Narrows the inherited population to CardMedium. The cast is unchecked.
		 */
		public AgentList<? extends CardMedium> getPopulation() {
		return (AgentList<? extends CardMedium>)super.getPopulation();
	}


	/**
	 * Narrows the inherited result to CardMedium. This holds only if every agent returned is a
	 * CardMedium, because the cast is unchecked.
	 */
	@SuppressWarnings("unchecked")
	public List<? extends CardMedium> agentsInRange(double maxDistance) {
		return (List<? extends CardMedium>)super.agentsInRange(maxDistance);
	}


 /**
  * Returns the cached array from _getLevels, including this class's level.
  */
 @Override public Level[] getLevels() { return _getLevels();} 
}
