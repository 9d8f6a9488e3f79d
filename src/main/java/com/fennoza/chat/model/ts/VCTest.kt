/*
 * Probes which FFmpegKit command lines can turn one still image into a five-second, 30 fps video
 * on this device. Each probe builds a command, runs it synchronously with FFmpegKit.execute and
 * checks the return code; the multi-attempt probes also require the output to exist and exceed
 * 1024 bytes. A rejected attempt's file is deleted before the next one, and a ComposeResult with a
 * null path plus a message means nothing worked.
 */
package com.fennoza.chat.model.ts

import com.arthenica.ffmpegkit.FFmpegKit
import java.io.File

/**
 * 测试工具类
 */
object VCTest {


    /**
     * 测试不同的编码器，找到可用的
     */
    fun testAllEncoders(imagePath: String): ComposeResult {
        // Each entry is (log label, encoder name, command template); the template's %s is replaced
        // by the encoder, and the quoted output path is appended afterwards, so templates must not
        // contain an output.
        val encoderTests = listOf(
            // 测试1: MPEG4编码器 + format滤镜
            Triple("mpeg4+format滤镜", "mpeg4",
                "-loop 1 -t 5 -i \"$imagePath\" -vf \"format=yuv420p\" -c:v %s -r 30"),

            // 测试2: 使用qscale参数
            Triple("mpeg4+qscale", "mpeg4",
                "-loop 1 -t 5 -i \"$imagePath\" -vf \"format=yuv420p\" -c:v %s -qscale:v 5 -r 30"),

            // 测试3: h264_v4l2m2m编码器 + qscale
            Triple("h264_v4l2m2m+qscale", "h264_v4l2m2m",
                "-loop 1 -t 5 -i \"$imagePath\" -vf \"format=yuv420p\" -c:v %s -qscale:v 5 -r 30"),

            // 测试4: 使用libx264
            Triple("libx264", "libx264",
                "-loop 1 -t 5 -i \"$imagePath\" -vf \"format=yuv420p\" -c:v %s -r 30"),

            // 测试5: 标准h264
            Triple("h264", "h264",
                "-loop 1 -t 5 -i \"$imagePath\" -vf \"format=yuv420p\" -c:v %s -r 30"),

            // 测试6: 不使用滤镜，直接指定格式
            Triple("mpeg4直接格式", "mpeg4",
                "-loop 1 -t 5 -i \"$imagePath\" -c:v %s -pix_fmt yuv420p -r 30")
        )

        for ((desc, encoder, cmdTemplate) in encoderTests) {
            val outputPath = VCUtils.getVideoFile("test_$encoder").absolutePath
            // String.format fills the single %s, e.g. the mpeg4 template becomes "... -c:v mpeg4
            // -r 30".
            val encoderCmd = String.format(cmdTemplate, encoder)
            val command = "$encoderCmd \"$outputPath\""

            VCLogger.logD("测试: $desc - $command")
            val session = FFmpegKit.execute(command)

            if (session.returnCode.isValueSuccess()) {
                VCLogger.logD("测试成功: $desc")
                // 验证输出
                val outputFile = File(outputPath)
                // A zero return code alone is not enough: output of 1024 bytes or less is treated
                // as failed, falls through and is deleted.
                if (outputFile.exists() && outputFile.length() > 1024) {
                   return ComposeResult(outputPath)
                }
            }

            // 清理失败的文件
            File(outputPath).delete()
        }
        return ComposeResult(null, "所有编码器测试失败")
    }





    /**
     * 测试简单转换命令
     */
    fun testSimpleCompose(imagePath: String, outputPath: String,encode:String?=null): ComposeResult {
        // Unlike the probes above, success here is judged by the return code only; with encode
        // null no -c:v is passed, so FFmpeg picks its default encoder for the output extension.
        val command = "-loop 1 -t 5 " +
                "-i \"$imagePath\" " +
                (if (encode != null) "-c:v $encode " else "") +
                "-pix_fmt yuv420p " +
                "-r 30 " +
                "\"$outputPath\""

        VCLogger.logD("测试简单命令: $command")
        val session = FFmpegKit.execute(command)

        return if (session.returnCode.isValueSuccess()) {
            ComposeResult(outputPath)
        } else {
            ComposeResult(null, "简单测试失败: ${session.failStackTrace}")
        }
    }


    /**
     * 测试简单的滤镜链
     */
    fun testSimpleCompose(imagePath: String): ComposeResult {
        // Both filter commands write to this same path, so the file is deleted after each rejected
        // attempt.
        val outputPath = VCUtils.getVideoFile("test_simple").absolutePath

        // 最简单的滤镜链测试
        val filterChains = listOf(
            // 测试1：黑色背景上叠加图片
            """-f lavfi -i "color=c=black:s=624x480:r=30:d=5[bg]; movie=$imagePath:loop=0,setpts=N/FRAME_RATE/TB[img]; [bg][img]overlay=0:0:format=auto" -c:v mpeg4 -pix_fmt yuv420p -t 5 "$outputPath"""",

            """-loop 1 -t 5 -i "$imagePath" -vf "split [a][b]; [a] palettegen [p]; [b][p] paletteuse,format=yuv420p" -c:v mpeg4 -r 30 "$outputPath"""",

        )

        // Commands run in list order and the first that passes both the return-code and size
        // checks is returned; the logged index is zero-based.
        filterChains.forEachIndexed { index, command ->
            VCLogger.logD("测试命令 $index: $command")
            val session = FFmpegKit.execute(command)

            if (session.returnCode.isValueSuccess()) {
                VCLogger.logD("测试命令 $index 成功")
                // 检查文件是否存在且大小合理
                val file = File(outputPath)
                if (file.exists() && file.length() > 1024) {
                   return ComposeResult(outputPath)
                }
            }

            // 清理失败的文件
            File(outputPath).delete()
        }
        return ComposeResult( null,"所有测试命令都失败")
    }


}
