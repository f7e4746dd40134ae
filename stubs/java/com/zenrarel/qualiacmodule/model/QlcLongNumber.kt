// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/).
package com.zenrarel.qualiacmodule.model

import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/** A server number, written in JSON as a plain number (null when absent). */
@JsonAdapter(QlcLongNumber.Adapter::class)
class QlcLongNumber(value: Number?) {
    val longValue: Long? = value?.toLong()

    class Adapter : TypeAdapter<QlcLongNumber>() {
        override fun write(out: JsonWriter, value: QlcLongNumber?) {
            out.value(value?.longValue)
        }

        override fun read(reader: JsonReader): QlcLongNumber? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            return QlcLongNumber(reader.nextString().toLong())
        }
    }
}
