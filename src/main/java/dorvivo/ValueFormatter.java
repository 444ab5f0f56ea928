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
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeRoundedRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;

import java.awt.Font;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds the formatting parameters. formatValue reads them on every call, so a change applies to
 * the next value formatted.
 */
public class ValueFormatter extends NoLib_LibraryElement {

	/// PARAMETERS ///

	@AnyLogicInternalAPI
	/*
	 * Separator system: 0 = "1,234.5" (thousands ',' and decimals '.'), 1 = "1.234,5" (thousands
	 * '.' and decimals ','). Any other value is treated as 0.
	 */
	public int p_SeparatorSystem;
	@AnyLogicInternalAPI
	/*
	 * How a value is written: 0 = plain number, 1 = currency, 2 = percentage, 3 = time, 4 = date.
	 * Any other value is treated as 0.
	 */
	public int p_Symbol;
	/**
	 * null is written as no symbol.
	 */
	@AnyLogicInternalAPI
	public String p_Symbol_Currency;
	@AnyLogicInternalAPI
	public boolean p_ShortenValue_Currency;
	/**
	 * A negative count of decimal places counts as 0, as it does for the other decimal-place
	 * parameters.
	 */
	@AnyLogicInternalAPI
	public int p_RoundValue_Currency_DecimalPlaces;
	@AnyLogicInternalAPI
	public boolean p_ShortenValue_Normal;
	@AnyLogicInternalAPI
	public int p_RoundDecimals_Normal_DecimalPlaces;
	@AnyLogicInternalAPI
	public int p_RoundDecimals_Percentage_DecimalPlaces;
	@AnyLogicInternalAPI
	public String p_Symbol_Time;
	@AnyLogicInternalAPI
	public boolean p_ShortenValue_Time;
	@AnyLogicInternalAPI
	public int p_RoundValue_Time_DecimalPlaces;
	/**
	 * A SimpleDateFormat pattern. An invalid or null pattern makes formatValue throw once p_Symbol
	 * is 4.
	 */
	@AnyLogicInternalAPI
	public String p_DateFormat;

	/**
	* Get the default value of p_SeparatorSystem
	*/
	@AnyLogicInternalCodegenAPI
	public int  _p_SeparatorSystem_DefaultValue_xjal() {
		ValueFormatter self = this;
		return 0;
	}
	
	/**
	* Get the default value of p_Symbol
	*/
	@AnyLogicInternalCodegenAPI
	public int  _p_Symbol_DefaultValue_xjal() {
		ValueFormatter self = this;
		return 0;
	}
	
	/**
	* Get the default value of p_Symbol_Currency
	*/
	@AnyLogicInternalCodegenAPI
	public String  _p_Symbol_Currency_DefaultValue_xjal() {
		ValueFormatter self = this;
		return "€";
	}
	
	/**
	* Get the default value of p_ShortenValue_Currency
	*/
	@AnyLogicInternalCodegenAPI
	public boolean  _p_ShortenValue_Currency_DefaultValue_xjal() {
		ValueFormatter self = this;
		return false;
	}
	
	/**
	* Get the default value of p_RoundValue_Currency_DecimalPlaces
	*/
	@AnyLogicInternalCodegenAPI
	public int  _p_RoundValue_Currency_DecimalPlaces_DefaultValue_xjal() {
		ValueFormatter self = this;
		return 2;
	}
	
	/**
	* Get the default value of p_ShortenValue_Normal
	*/
	@AnyLogicInternalCodegenAPI
	public boolean  _p_ShortenValue_Normal_DefaultValue_xjal() {
		ValueFormatter self = this;
		return false;
	}
	
	/**
	* Get the default value of p_RoundDecimals_Normal_DecimalPlaces
	*/
	@AnyLogicInternalCodegenAPI
	public int  _p_RoundDecimals_Normal_DecimalPlaces_DefaultValue_xjal() {
		ValueFormatter self = this;
		return 2;
	}
	
	/**
	* Get the default value of p_RoundDecimals_Percentage_DecimalPlaces
	*/
	@AnyLogicInternalCodegenAPI
	public int  _p_RoundDecimals_Percentage_DecimalPlaces_DefaultValue_xjal() {
		ValueFormatter self = this;
		return 1;
	}
	
	/**
	* Get the default value of p_Symbol_Time
	*/
	@AnyLogicInternalCodegenAPI
	public String  _p_Symbol_Time_DefaultValue_xjal() {
		ValueFormatter self = this;
		return "s";
	}
	
	/**
	* Get the default value of p_ShortenValue_Time
	*/
	@AnyLogicInternalCodegenAPI
	public boolean  _p_ShortenValue_Time_DefaultValue_xjal() {
		ValueFormatter self = this;
		return false;
	}
	
	/**
	* Get the default value of p_RoundValue_Time_DecimalPlaces
	*/
	@AnyLogicInternalCodegenAPI
	public int  _p_RoundValue_Time_DecimalPlaces_DefaultValue_xjal() {
		ValueFormatter self = this;
		return 1;
	}
	
	/**
	* Get the default value of p_DateFormat
	*/
	@AnyLogicInternalCodegenAPI
	public String  _p_DateFormat_DefaultValue_xjal() {
		ValueFormatter self = this;
		return "dd-MM-yyyy";
	}

	/**
	* Set current values of parameters to their default values
	*/
	// Special setup method for parameters
	public void setParametersToDefaultValues() {
		// The base element's defaults are set first, then this element's own defaults.
		super.setParametersToDefaultValues();
		p_SeparatorSystem = _p_SeparatorSystem_DefaultValue_xjal(); 
		p_Symbol = _p_Symbol_DefaultValue_xjal(); 
		p_Symbol_Currency = _p_Symbol_Currency_DefaultValue_xjal(); 
		p_ShortenValue_Currency = _p_ShortenValue_Currency_DefaultValue_xjal(); 
		p_RoundValue_Currency_DecimalPlaces = _p_RoundValue_Currency_DecimalPlaces_DefaultValue_xjal(); 
		p_ShortenValue_Normal = _p_ShortenValue_Normal_DefaultValue_xjal(); 
		p_RoundDecimals_Normal_DecimalPlaces = _p_RoundDecimals_Normal_DecimalPlaces_DefaultValue_xjal(); 
		p_RoundDecimals_Percentage_DecimalPlaces = _p_RoundDecimals_Percentage_DecimalPlaces_DefaultValue_xjal(); 
		p_Symbol_Time = _p_Symbol_Time_DefaultValue_xjal(); 
		p_ShortenValue_Time = _p_ShortenValue_Time_DefaultValue_xjal(); 
		p_RoundValue_Time_DecimalPlaces = _p_RoundValue_Time_DecimalPlaces_DefaultValue_xjal(); 
		p_DateFormat = _p_DateFormat_DefaultValue_xjal(); 
	}
	/**
	 * Built once per class and shared by every instance.
	 */
	@AnyLogicInternalCodegenAPI
	private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(ValueFormatter.class);

	@Override
	@AnyLogicInternalCodegenAPI
	public Map<String, IElementDescriptor> getElementDesciptors() {
		return elementDesciptors_xjal;
	}

	/**
	* Default scale of the icon shape.
	*/
	// Scale field and accessor method
	@AnyLogicCustomProposalPriority(type=AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final Scale scale = new Scale(10.0);

	/**
	* Number of statecharts owned.
	*/
	@AnyLogicInternalCodegenAPI
	protected static final int _STATECHART_COUNT_xjal = 0;

	public Scale getScale() {
		return scale;
	}

	/**
	 * Returns the symbol written before currency values (p_Symbol_Currency).
	 */
	public String getCurrencySymbol() {
		return p_Symbol_Currency;
	}

	/**
	 * Sets the symbol written before currency values, e.g. "€" or "$". It applies from the next
	 * call of formatValue on; texts already shown are not rewritten by this method.
	 * @param	symbol	: String	the new currency symbol (null is written as no symbol)
	 */
	public void setCurrencySymbol(String symbol) {
		p_Symbol_Currency = symbol;
	}

	/**
	 * Formats the given value as text, following p_Symbol:
	 * <ul>
	 * <li>0 plain number: rounded to at most p_RoundDecimals_Normal_DecimalPlaces decimals, trailing
	 * zeros dropped: 1234.5 gives "1,234.5", 1234.567 gives "1,234.57", 5 gives "5".</li>
	 * <li>1 currency: the symbol directly before the number, always exactly
	 * p_RoundValue_Currency_DecimalPlaces decimals; a minus sign comes before the symbol:
	 * 1234.5 gives "€1,234.50", -3 gives "-€3.00".</li>
	 * <li>2 percentage: the value is already a percentage; at most
	 * p_RoundDecimals_Percentage_DecimalPlaces decimals, then "%": 12.5 gives "12.5%", 0.5 gives
	 * "0.5%". Percentages are never shortened.</li>
	 * <li>3 time: at most p_RoundValue_Time_DecimalPlaces decimals, a space, then p_Symbol_Time:
	 * 12.25 gives "12.3 s" (no space and no symbol when p_Symbol_Time is empty or null).</li>
	 * <li>4 date: the value is taken as epoch milliseconds and written with p_DateFormat through
	 * SimpleDateFormat, in the default time zone: 1710504000000 gives "15-03-2024".</li>
	 * </ul>
	 * Separators follow p_SeparatorSystem: 0 gives "1,234.5", 1 gives "1.234,5". Rounding is half up
	 * on the value as written in decimal (2.675 with 2 decimals gives "2.68"). Negative decimal
	 * places count as 0. A value that rounds to zero is written without a minus sign.
	 * <p>
	 * Shortening (p_ShortenValue_Normal, _Currency, _Time): a value whose rounded magnitude is 1000
	 * or more is divided by 1000, 1000000 or 1000000000 and written with a space and "K", "M" or
	 * "B" after the number, with the same decimal places as unshortened: 1234567 gives "1.23 M",
	 * 1500 gives "1.5 K", 999 gives "999", 999999 gives "1 M" (the unit is chosen after rounding,
	 * so never "1,000 K"), currency 2500000 gives "€2.50 M", time 1500 gives "1.5 K s". Values of
	 * 1000 B and more stay in "B" (1234567890123 gives "1,234.57 B").
	 * <p>
	 * NaN and infinite values are written as Java writes a double ("NaN", "Infinity",
	 * "-Infinity"), without any symbol.
	 * @param	value	: double	the value to format
	 * @return	the formatted text
	 */
	public String formatValue(double value) {
		// This check must stay first: BigDecimal.valueOf throws NumberFormatException on NaN and
		// infinite values.
		if (Double.isNaN(value) || Double.isInfinite(value)) {
			return String.valueOf(value);
		}
		switch (p_Symbol) {
		case 1:
			return f_FormatNumber(value, p_RoundValue_Currency_DecimalPlaces, true, p_ShortenValue_Currency, p_Symbol_Currency == null ? "" : p_Symbol_Currency);
		case 2:
			// Percentages get no prefix, and the shortening flag is always false here.
			return f_FormatNumber(value, p_RoundDecimals_Percentage_DecimalPlaces, false, false, "") + "%";
		case 3:
			String number = f_FormatNumber(value, p_RoundValue_Time_DecimalPlaces, false, p_ShortenValue_Time, "");
			return p_Symbol_Time == null || p_Symbol_Time.isEmpty() ? number : number + " " + p_Symbol_Time;
		case 4:
			// The value is rounded to whole milliseconds. A new formatter on each call picks up
			// the current p_DateFormat, default time zone and default locale.
			return new SimpleDateFormat(p_DateFormat).format(new Date(Math.round(value)));
		default:
			return f_FormatNumber(value, p_RoundDecimals_Normal_DecimalPlaces, false, p_ShortenValue_Normal, "");
		}
	}

	/**
	 * Formats a cell value: a Number is formatted as formatValue(double) does with its double value;
	 * anything else is written as its text, String.valueOf(value) (so null gives "null").
	 * @param	value	: Object	the value to format
	 * @return	the formatted text
	 */
	public String formatValue(Object value) {
		if (value instanceof Number) {
			// Every Number goes through double, so a long beyond 2^53 can lose its last digits
			// before it is formatted.
			return formatValue(((Number)value).doubleValue());
		}
		return String.valueOf(value);
	}

	/**
	 * Writes the rounded, optionally shortened number, with the minus sign (if any) before the
	 * prefix. See formatValue(double) for the rules.
	 */
	private String f_FormatNumber(double value, int decimalPlaces, boolean fixedDecimals, boolean shorten, String prefix) {
		int decimals = Math.max(0, decimalPlaces);
		// BigDecimal.valueOf goes through Double.toString, so 2.675 stays 2.675 and rounds half up
		// to 2.68. The sign is kept apart so the minus can go before the prefix.
		BigDecimal magnitude = BigDecimal.valueOf(Math.abs(value));
		BigDecimal rounded = magnitude.setScale(decimals, RoundingMode.HALF_UP);
		String suffix = "";
		if (shorten) {
			// The unit is chosen on the rounded number, so 999999 becomes "1 M" and not "1,000 K"
			int unit = 0;
			// The loop stops at unit 3, so every value of 1000 B or more stays in "B". Worked
			// example with 2 decimals: 999999.00 leads to 999.999, which rounds to 1000.00, so the
			// loop goes on to 0.999999, which rounds to 1.00, giving "1 M".
			while (unit < 3 && rounded.compareTo(BigDecimal.valueOf(1000)) >= 0) {
				unit++;
				// Each step starts again from the unrounded magnitude, so no value is rounded
				// twice. movePointLeft is exact.
				rounded = magnitude.movePointLeft(3 * unit).setScale(decimals, RoundingMode.HALF_UP);
			}
			if (unit > 0) {
				suffix = " " + new String[]{"K", "M", "B"}[unit - 1];
			}
		}
		// A value that rounds to zero loses its sign: -0.001 with 2 decimals gives "0", not "-0".
		boolean negative = value < 0 && rounded.signum() != 0;

		// Both separators are set explicitly. Only p_SeparatorSystem == 1 swaps them; every other
		// value keeps ',' and '.'.
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ROOT);
		symbols.setGroupingSeparator(p_SeparatorSystem == 1 ? '.' : ',');
		symbols.setDecimalSeparator(p_SeparatorSystem == 1 ? ',' : '.');
		DecimalFormat format = new DecimalFormat("#,##0", symbols);
		// rounded already has exactly `decimals` digits after the point, so the format does no
		// further rounding of its own.
		format.setRoundingMode(RoundingMode.HALF_UP);
		// Only currency keeps trailing zeros ("€3.00"). Other kinds drop them ("5").
		format.setMinimumFractionDigits(fixedDecimals ? decimals : 0);
		format.setMaximumFractionDigits(decimals);

		// The minus goes before the prefix: "-€3.00".
		return (negative ? "-" : "") + prefix + format.format(rounded) + suffix;
	}

	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Frame_Heading_Font = new Font("SansSerif", Font.BOLD, 24);

	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Description_Font = new Font("SansSerif", Font.ITALIC, 14);

	/**
	* Indices of graphical elements
	* @hidden
	*/
	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameMain = 7;

	@AnyLogicInternalCodegenAPI
	protected static final int _text_Frame_Heading = 8;

	@AnyLogicInternalCodegenAPI
	protected static final int _text_Description = 9;

	@AnyLogicInternalCodegenAPI
	protected static final int _gr_SetupElements = 10;

	/**
	* @hidden
	*/
	@AnyLogicInternalCodegenAPI
	protected static final int _SHAPE_NEXT_ID_xjal = 11;

	protected ShapeRoundedRectangle rec_FrameMain;

	protected ShapeText text_Frame_Heading;

	protected ShapeText text_Description;

	protected ShapeGroup gr_SetupElements;

	/**
	* Levels for the agent
	*/
	protected Level level;

	private Level[] _getLevels_xjal;

	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined() {
		return super.isPublicPresentationDefined();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isEmbeddedAgentPresentationVisible(Agent _a) {
		return super.isEmbeddedAgentPresentationVisible(_a);
	}

	@AnyLogicInternalCodegenAPI
	private void _initialize_level_xjal() {
		// The level holds only the group. The group carries the frame and the two texts.
		level.addAll(new LevelElement[]{gr_SetupElements});
	}

	/**
	* Returns levels for this agent type.
	* <br><br>
	* <b>Note:</b> This method returns internal array that is not supposed to be modified!
	*/
	public Level[] getLevels() {
		return _getLevels_xjal;
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0_xjal() {
		// Every setup shape is created hidden, and so is the group that holds them.
		rec_FrameMain = new ShapeRoundedRectangle(false,  -590.0, -180.0,  0.0, ColorConstants.black, ColorConstants.silver, 1260.0, 630.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rec_FrameMain.setVisible(false);
		text_Frame_Heading = new ShapeText(SHAPE_DRAW_2D, false,  40.0, -170.0,  0.0, 0.0, ColorConstants.black, "ValueFormatter", _text_Frame_Heading_Font, ALIGNMENT_CENTER);
		text_Frame_Heading.setVisible(false);
		text_Description = new ShapeText(SHAPE_DRAW_2D, false,  -570.0, -140.0,  0.0, 0.0, ColorConstants.black, "Define how values are written: separators, rounding, shortening, and currency, percentage, time or date symbols.", _text_Description_Font, ALIGNMENT_LEFT);
		text_Description.setVisible(false);
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsAP0_xjal() {
		// The group takes the shapes made in the BP step. It is built in doCreate, after the
		// constructor has created them; built earlier, it would hold nulls.
		gr_SetupElements = new ShapeGroup(this, SHAPE_DRAW_2D, false,  680.0, 270.0,  0.0, 0.0, new Object[]{ rec_FrameMain,  text_Frame_Heading,  text_Description});
		gr_SetupElements.setVisible(false);
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBS0_xjal() {
	}

	private void instantiatePersistentElements_xjal() {
		// Levels for the agent
		level = new Level(this, "level", SHAPE_DRAW_2D3D, 0, true, true);
		// This agent's level comes after the levels of the base element.
		_getLevels_xjal = (Level[])UtilitiesArray.concatenateArrays(super.getLevels(), new Level[]{level});
		_createPersistentElementsBP0_xjal();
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

	public ValueFormatter(Engine engine, Agent owner, AgentList<? extends ValueFormatter> ownerPopulation) {
		super(engine, owner, ownerPopulation); 
		instantiateBaseStructureThis_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal() {
		super.onOwnerChanged_xjal();
		// References are set at construction and again whenever the owner changes.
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
	}

	public ValueFormatter() {
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doCreate() {
		super.doCreate();
		// Plain variables are set before the group, the level and the presentation are built.
		setupPlainVariables_ValueFormatter_xjal();
		_createPersistentElementsAP0_xjal();
		_initialize_level_xjal();
		level.initialize();
		presentation.initialize_xjal(false, false, new Object[]{level});
		icon.initialize_xjal((ModelElementDescriptorUtils[])getElementProperty("dorvivo.ValueFormatter.icon", "modelElementDescriptors"), false, true, new Object[]{});
		// The icon is moved by -10 on both axes.
		icon.setIconOffsets(-10.0, -10.0);
		setupInitialConditions_xjal(ValueFormatter.class);
		_createPersistentElementsBS0_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doStart() {
		super.doStart();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void onStartup() {
		super.onStartup();
		// The constant v_IsAllowedInDemo, which is false, is what gets passed on every startup.
		f_RegisterForDemo(v_IsAllowedInDemo);
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal() {
		super.setupPlainVariables_xjal();
		setupPlainVariables_ValueFormatter_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_ValueFormatter_xjal() {
	}

	@Override
	public AgentList<? extends ValueFormatter> getPopulation() {
		// The unchecked cast holds only while the population really holds ValueFormatter agents.
		return (AgentList<? extends ValueFormatter>)super.getPopulation();
	}

	@Override
	public List<? extends ValueFormatter> agentsInRange(double distance) {
		return (List<? extends ValueFormatter>)super.agentsInRange(distance);
	}

	public static final boolean v_IsAllowedInDemo = false;

	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = 4817263359021847361L;

}
