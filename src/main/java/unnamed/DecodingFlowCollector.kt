/*
 * Wraps a flow collector so that each emitted converter is turned into a ScanResult, which pairs a
 * decode block with a deserializer, before it is passed downstream.
 */
package unnamed

import java.nio.charset.Charset

class DecodingFlowCollector(
    val downstream: FlowCollector<Any?>,
    val serializerFormat: ByteContent,
    val charset: Charset,
    val responseType: ResponseTypeInfo,
    val typeInfo: Any?
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Each value must be both a ContentConverter and a SerializationConverter, or the cast
        // throws before anything is emitted.
        val content = value as ContentConverter
        val response = content as SerializationConverter

        // A packet is built only for the standard charset with a Resolution response type; any
        // other case still emits null downstream.
        val packet = if (charset == CharsetDefaults.standard && responseType.type == Resolution::class) {
            val type = TypeInfoUtils.elementType(responseType)
            val loader = Serializers.lookup(response.format.module, type)

            val decoded = DecodeFlowBlock(response, typeInfo, loader, charset, null)
            val deserializer = DimensionUtils.decodeWith(serializerFormat, charset)

            ScanResult(decoded, deserializer)
        } else {
            null
        }

        downstream.emit(packet)
    }
}
