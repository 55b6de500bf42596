#!/usr/bin/env bash
# Runs the given command with the video server stand-in (stubs/VideoServer.java) on 127.0.0.1:80,
# then stops the stand-in and exits with the command's status.
cd "$(dirname "$0")/.."
java stubs/VideoServer.java &
server=$!
trap 'kill $server' EXIT
for i in $(seq 100); do
    (echo > /dev/tcp/127.0.0.1/80) 2>/dev/null && break
    sleep 0.2
done
"$@"
