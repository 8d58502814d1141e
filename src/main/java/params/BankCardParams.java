/*
 * Turns the bank card OCR reply text into a BankCardResult, or throws an IdentifyException. A
 * service error keeps the service's own code and message, and text that is not JSON becomes code
 * 283505 carrying the raw text.
 */
package params;

import org.json.JSONException;
import org.json.JSONObject;

import app.model.result.BankCardResult;
import app.parser.ResponseParser;
import identify.error.IdentifyException;

/**
 * Reads the OCR service's bank card answer: the result object holds the number, validity, bank,
 * holder and the card type code.
 */
public class BankCardParams implements ResponseParser<BankCardResult> {

    @Override
    public BankCardResult parse(String json) throws IdentifyException {
        try {
            JSONObject object = new JSONObject(json);
            // has() is checked first, so a reply without error_code is read as a success.
            if (object.has("error_code") && object.getInt("error_code") != 0) {
                throw new IdentifyException(object.optInt("error_code"), object.optString("error_msg"));
            }
            BankCardResult result = new BankCardResult();
            result.setLog_id(object.optLong("log_id"));
            // With no result object, the card fields stay unset, but the result is still returned
            // with its log id.
            JSONObject card = object.optJSONObject("result");
            if (card != null) {
                result.setBankCardNumber(card.optString("bank_card_number"));
                result.setValidDate(card.optString("valid_date"));
                result.setBankName(card.optString("bank_name"));
                result.setHolderName(card.optString("holder_name"));
                // optInt gives 0 when the key is missing or not a number. 1 maps to Debit, 2 to
                // Credit, and anything else, 0 included, to Unknown.
                int type = card.optInt("bank_card_type");
                result.setBankCardType(type == 1 ? BankCardResult.BankCardType.Debit
                        : type == 2 ? BankCardResult.BankCardType.Credit : BankCardResult.BankCardType.Unknown);
            }
            return result;
        } catch (JSONException e) {
            // Only JSON errors reach this point. The IdentifyException thrown above is not a
            // JSONException, so it passes through with the service's code.
            throw new IdentifyException(283505, "Server illegal response " + json);
        }
    }
}
